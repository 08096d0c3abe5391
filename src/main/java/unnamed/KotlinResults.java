/*
 * failure wraps an exception in Result's failure form; throwOnFailure rethrows that exception and
 * returns normally for any other value.
 */
package unnamed;

// kotlin.ResultKt.throwOnFailure under another name.
public final class KotlinResults {
    /** A failed Result's raw value (what invokeSuspend gets after a failure). */
    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}

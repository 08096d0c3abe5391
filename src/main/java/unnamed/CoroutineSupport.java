/*
 * Static coroutine helpers; throwOnFailure returns normally when the result is a success, so
 * callers go on only with a value.
 */
package unnamed;

// Coroutine helpers under another name: throwOnFailure is kotlin.ResultKt.throwOnFailure (rethrows a
// failed result), NULL_VALUE kotlinx.coroutines' null surrogate for values sent through channels.
public final class CoroutineSupport {
    public static final Object NULL_VALUE = kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL;

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}

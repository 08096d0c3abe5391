/*
 * Throws the stored exception when result holds a failure, and returns normally for any other
 * value.
 */
package unnamed;

// kotlin.ResultKt.throwOnFailure under another name.
public final class HookParameters {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}

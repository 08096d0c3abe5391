/*
 * Static bridges that suspend-function frames call with their own continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

// kotlinx.coroutines' withTimeout and kotlin's intercepted, called with the caller's continuation.
public final class CoroutineUtils {
    /**
     * Past timeMillis it throws TimeoutCancellationException; otherwise it returns the block's
     * result or the suspension marker.
     */
    public static Object withTimeout(long timeMillis, Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.TimeoutKt.withTimeout(timeMillis, block, continuation);
    }

    /**
     * Returns the continuation unchanged when its context has no interceptor.
     */
    public static kotlin.coroutines.Continuation intercepted(kotlin.coroutines.Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }
}

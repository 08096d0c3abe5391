/*
 * Static coroutine entry points.
 */
package unnamed;

import kotlin.coroutines.Continuation;

// One class for kotlinx.coroutines' getOrCreateCancellableContinuation, and the
// suspend function whose frame is CoroutineState (its body is not included here).
public class EmojiFontProvider {
    /**
     * Builds a new continuation on every call, never reusing one, and finishes its setup before
     * handing it out.
     */
    public static CancellableContinuation getOrCreate(Continuation delegate) {
        // MODE_CANCELLABLE; the continuation is bound to the Job of the delegate's context
        CancellableContinuation continuation = new CancellableContinuation(delegate, 1);
        // Runs before return, so callers always receive a continuation already set up.
        continuation.initCancellability();
        return continuation;
    }

    public static Object runSuspend(Object first, Object second, Continuation continuation) {
        throw new UnsupportedOperationException("The suspend function resumed by " + continuation + " is not available");
    }
}

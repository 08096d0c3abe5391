/*
 * Continuation that can be cancelled without a cause; its constructor passes the delegate and
 * resume mode straight to the library.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

// kotlinx.coroutines.CancellableContinuationImpl under another name; cancel() cancels without a cause.
public class CancellableContinuation extends CancellableContinuationImpl {
    public CancellableContinuation(Continuation delegate, int resumeMode) {
        super(delegate, resumeMode);
    }

    public final void cancel() {
        cancel(null);
    }
}

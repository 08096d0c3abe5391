/*
 * Continuation frame for a suspending call: it keeps a label, the latest result and a context
 * element between resumptions, and on resumption it hands itself to EmojiFontProvider.runSuspend.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineState extends ContinuationBase {

    public CoroutineContext.Element context;

    public int label;
    public Object result;

    public CoroutineState(kotlin.coroutines.Continuation completion) {
        super (completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the lower bits, e.g. label 1 becomes 0x80000001, before the
        // frame is passed on.
        label |= Integer.MIN_VALUE;
        return EmojiFontProvider.runSuspend(null, null, this);
    }
}

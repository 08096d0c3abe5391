/*
 * Continuation frame for TagFilterFlow.emit: invokeSuspend stores the resumed value, sets the sign
 * bit of label, and re-enters emit with itself.
 */
package unnamed;

public final class EmitContinuation2 extends ContinuationBase {
    public int label;
    public Object result;
    public final TagFilterFlow flow;

    public EmitContinuation2(TagFilterFlow tagFilterFlow, Continuation2 continuation) {
        super(continuation);
        this.flow = tagFilterFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}

/*
 * Holds the resume state (label, result, context) for SuspendTask.execute; invokeSuspend stores
 * the incoming result and calls execute again, passing this same continuation back in.
 */
package unnamed;

public final class CoroutineContinuation extends ContinuationBase {
    public final SuspendTask owner;
    public int label;
    public Object result;
    public SuspendState context;

    public CoroutineContinuation(SuspendTask owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result=result;
        // the sign bit marks this call as a resumption
        label|=Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}

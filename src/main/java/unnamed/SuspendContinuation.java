/*
 * Continuation for FlowFunction.execute, holding the label, value, context and result across
 * suspensions. invokeSuspend stores the result and ORs the sign bit into label, keeping its lower
 * bits, before re-entering execute.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class SuspendContinuation extends ContinuationBase {
    public int label;
    public FlowValue value;
    public CoroutineContext context;
    public Object result;
    public final FlowFunction self;

    public SuspendContinuation(FlowFunction suspendLambda, ContinuationBase continuation) {
        super(continuation);
        this.self = suspendLambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.self.execute(null, this);
    }
}

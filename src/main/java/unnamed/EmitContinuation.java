/*
 * Resumes a suspended emit: it stores the resumed result, sets the sign bit of label and calls
 * emitter.emit again, passing itself.
 */
package unnamed;

public final class EmitContinuation extends ContinuationBase {
    public final EmitTarget emitter;
    public Object result;
    public int label;

    public EmitContinuation(EmitTarget emitter, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}

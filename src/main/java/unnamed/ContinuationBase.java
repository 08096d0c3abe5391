/*
 * Base for suspend-function frames; both constructors pass the completion (the continuation
 * resumed when the frame finishes) up, and the two-argument one reorders its arguments to the
 * superclass order.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// kotlin.coroutines.jvm.internal.ContinuationImpl (the frame of a compiled suspend function) under
// another name; the second constructor takes the context first.
public abstract class ContinuationBase extends ContinuationImpl {
    public ContinuationBase(Continuation completion) {
        super(completion);
    }

    public ContinuationBase(CoroutineContext context, Continuation completion) {
        super(completion, context);
    }
}

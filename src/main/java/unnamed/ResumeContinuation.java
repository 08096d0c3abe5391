/*
 * Continuation whose body only checks the resumed result and hands it back unchanged.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ResumeContinuation extends ContinuationBase
{
    public ResumeContinuation(final CoroutineContext context, final Continuation2 u) {
        super(context, u);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        DomOperations.checkResult(o);
        return o;
    }
}

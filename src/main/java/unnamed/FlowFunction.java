/*
 * execute either returns its result directly or returns COROUTINE_SUSPENDED and later resumes
 * continuation with the result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

// The owner of a suspend function whose frame is SuspendContinuation (the continuation-passing
// form of a suspend fun execute(value)).
public interface FlowFunction {
    Object execute(Object value, Continuation continuation);
}

/*
 * execute returns either the finished result or COROUTINE_SUSPENDED, in which case the
 * continuation is resumed later with the result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

// The owner of a suspend function whose frame is CoroutineContinuation: execute(frame)
// runs or resumes it (the continuation-passing form of a suspend fun execute()).
public interface SuspendTask {
    Object execute(Continuation continuation);
}

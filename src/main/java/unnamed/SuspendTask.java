package unnamed;

import kotlin.coroutines.Continuation;

// Stand-in for the owner of a suspend function whose frame is CoroutineContinuation: execute(frame)
// runs or resumes it (the compiled form of a suspend fun execute()).
public interface SuspendTask {
    Object execute(Continuation continuation);
}

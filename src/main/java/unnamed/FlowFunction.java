package unnamed;

import kotlin.coroutines.Continuation;

// Stand-in for the owner of a suspend function whose frame is SuspendContinuation (the compiled
// form of a suspend fun execute(value)).
public interface FlowFunction {
    Object execute(Object value, Continuation continuation);
}

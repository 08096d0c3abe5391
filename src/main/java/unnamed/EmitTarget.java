package unnamed;

import kotlin.coroutines.Continuation;

// Stand-in for a collector whose emit EmitContinuation resumes (the compiled form of a
// suspend fun emit(value)).
public interface EmitTarget {
    Object emit(Object value, Continuation continuation);
}

/*
 * emit returns its result, or the suspension marker while it is suspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;

// A collector whose emit EmitContinuation resumes (the continuation-passing form of a
// suspend fun emit(value)).
public interface EmitTarget {
    Object emit(Object value, Continuation continuation);
}

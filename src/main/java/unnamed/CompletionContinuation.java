package unnamed;

// kotlin.coroutines.Continuation under another name (the caller's continuation of a suspend call).
public interface CompletionContinuation extends kotlin.coroutines.Continuation {
}

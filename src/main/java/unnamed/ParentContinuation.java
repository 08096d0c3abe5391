package unnamed;

// kotlin.coroutines.Continuation under another name.
public interface ParentContinuation extends kotlin.coroutines.Continuation {
}

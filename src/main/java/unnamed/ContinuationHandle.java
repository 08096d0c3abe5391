package unnamed;

// kotlin.coroutines.Continuation under another name.
public interface ContinuationHandle extends kotlin.coroutines.Continuation {
}

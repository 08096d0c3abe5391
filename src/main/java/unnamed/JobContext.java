package unnamed;

// kotlin.coroutines.CoroutineContext under another name (the parent context of a coroutine).
public interface JobContext extends kotlin.coroutines.CoroutineContext {
}

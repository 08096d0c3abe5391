package unnamed;

// kotlin.coroutines.CoroutineContext under another name.
public interface CoroutineContextHandle extends kotlin.coroutines.CoroutineContext {
}

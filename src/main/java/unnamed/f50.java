package unnamed;

// kotlin.coroutines.CoroutineContext under its R8 name.
public interface f50 extends kotlin.coroutines.CoroutineContext {
}

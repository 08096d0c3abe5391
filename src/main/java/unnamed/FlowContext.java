package unnamed;

// kotlin.coroutines.CoroutineContext under another name (a local kept across a suspension).
public interface FlowContext extends kotlin.coroutines.CoroutineContext {
}

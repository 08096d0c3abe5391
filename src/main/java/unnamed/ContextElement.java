package unnamed;

import kotlin.coroutines.CoroutineContext;

// kotlin.coroutines.CoroutineContext.Element under another name.
public interface ContextElement extends CoroutineContext.Element {
}

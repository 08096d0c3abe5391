package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Each updateThreadContext result must be passed back, unchanged, to restoreThreadContext.
 */
public interface ThreadContextTransfer extends CoroutineContext.Element {

    /**
     * Updates the current thread's state for the given context; the result is handed back to restoreThreadContext.
     */
    Object updateThreadContext(CoroutineContext context);

    /**
     * Restores the thread's state from the value returned by updateThreadContext.
     */
    void restoreThreadContext(CoroutineContext context, Object oldState);
}

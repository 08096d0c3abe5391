/*
 * Base for coroutines that are also a CoroutineJob; its constructor fixes how each instance
 * attaches to its parent.
 */
package unnamed;

import kotlinx.coroutines.AbstractCoroutine;
import kotlin.coroutines.CoroutineContext;

// kotlinx.coroutines.AbstractCoroutine (a coroutine that is its own Job) under another name; the
// second argument is active.
public abstract class AbstractCoroutineJob extends AbstractCoroutine implements CoroutineJob {
    public AbstractCoroutineJob(CoroutineContext parentContext, boolean active) {
        // Passing true makes the coroutine attach to the Job found in parentContext when it is
        // constructed, so cancelling that parent also cancels this coroutine.
        super(parentContext, true, active);
    }
}

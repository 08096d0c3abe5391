package unnamed;

import kotlinx.coroutines.AbstractCoroutine;

// kotlinx.coroutines.AbstractCoroutine (a coroutine that is its own Job) under another name; the
// second argument is active.
public abstract class AbstractCoroutineJob extends AbstractCoroutine implements CoroutineJob {
    public AbstractCoroutineJob(JobContext parentContext, boolean active) {
        super(parentContext, true, active);
    }
}

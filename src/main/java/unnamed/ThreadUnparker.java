/*
 * Coroutine job tied to one waiting thread: when the job completes, it unparks that thread so it
 * can resume, unless completion runs on the waiter itself. The event loop is stored alongside it
 * but plays no part in completion.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.EventLoop;

public final class ThreadUnparker extends AbstractCoroutineJob {

    public final Thread waiter;
    public final EventLoop sink;

    public ThreadUnparker (CoroutineContext context, Thread waiter, EventLoop parent) {
        super (context, true);

        this.waiter = waiter;
        this.sink = parent;
    }

    @Override public void afterCompletion(final Object ref) {
        Thread caller = Thread.currentThread ();
        Thread waiter = this.waiter;

        // No unpark is needed when the waiter is the thread doing the completing, since a running
        // thread is not parked.
        if (!BundleUtil.areEqual (caller, waiter)) {
            LockSupport.unpark (waiter);
        }
    }

}

package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class ThreadUnparker extends AbstractCoroutineJob {

    public final Thread waiter;
    public final TaskLoop sink;

    public ThreadUnparker (JobContext context, Thread waiter, TaskLoop parent) {
        super (context, true);

        this.waiter = waiter;
        this.sink = parent;
    }

    /**
     * Unparks the waiter only when completion runs on another thread. On the waiter's own thread
     * it cannot be parked.
     */
    @Override public void afterCompletion(final Object ref) {
        Thread caller = Thread.currentThread ();
        Thread waiter = this.waiter;

        if (!BundleUtil.areEqual (caller, waiter)) {
            LockSupport.unpark (waiter);
        }
    }

}

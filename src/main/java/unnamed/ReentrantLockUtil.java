/*
 * Implements one process-wide reentrant mutex on a shared slot, where value holds the owning
 * thread and count its nesting depth. Each acquire must be paired with one release by the same
 * thread, and the mutex frees only once the count drops back to zero.
 */
package unnamed;

/**
 * simple reentrant lock for the various classes.
 */
public abstract class ReentrantLockUtil
{
    public static final MutableSlot lock;

    static
    {
        MutableSlot slot = new MutableSlot(0);
        slot.value = null;
        slot.count = 0;
        lock = slot;
    }

    public static void acquire() throws InterruptedException
    {
        synchronized (lock)
        {
            while (true)
            {
                Thread owner = (Thread) lock.value;
                if (owner == null)
                {
                    lock.value = Thread.currentThread();
                    lock.count = 1;
                    return;
                }
                if (owner == Thread.currentThread())
                {
                    lock.count++;
                    return;
                }
                // Another thread owns the mutex; wait gives up the monitor, and after waking the
                // loop checks ownership again rather than assuming it is free.
                lock.wait();
            }
        }
    }
    
    public static void release()
    {
        synchronized (lock)
        {
            // A thread that never acquired the mutex cannot release it, which keeps the count from
            // being lowered on the owner's behalf.
            if (lock.value != Thread.currentThread())
            {
                throw new IllegalStateException("Thread calling release() doesn't own mutex");
            }
            if (--lock.count <= 0)
            {
                lock.value = null;
                // Clearing the owner before notify lets the woken waiter find value null on its
                // next loop pass and take ownership.
                lock.notify();
            }
        }
    }
}

/*
 * One static Helper records which thread a waiter node belongs to, by delegating to a
 * NodeFieldUpdater.
 */
package unnamed;

// androidx.concurrent.futures.AbstractResolvableFuture's static part under another name: the helper
// that writes a waiter's fields (here the synchronized one).
public abstract class AbstractFutureBase {
    /**
     * Static, so every caller goes through the same Helper and therefore the same updater.
     */
    public static final Helper ATOMIC_HELPER = new Helper();

    public static final class Helper {
        private final NodeFieldUpdater updater = new NodeFieldUpdater();

        /**
         * Sets the thread on the given waiter through NodeFieldUpdater.setThread.
         */
        public void putThread(WaitNode waiter, Thread thread) {
            updater.setThread(waiter, thread);
        }
    }
}

/*
 * Runs an executor's pending runnable once.
 */
package unnamed;

// androidx.activity ComponentActivity's posted runnables, merged by kind; kind 7 is
// ReportFullyDrawnExecutorImpl's frame callback: run the pending runnable once, then drop it.
public final class DrawRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DrawRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // target must be an ActivityDrawExecutor, else run throws ClassCastException.
        ActivityDrawExecutor executor = (ActivityDrawExecutor) this.target;
        Runnable runnable = executor.pendingRunnable;
        if (runnable != null) {
            runnable.run();
            // Cleared only after run returns, so a runnable that throws stays pending; a null
            // pending runnable makes run do nothing.
            executor.pendingRunnable = null;
        }
    }
}

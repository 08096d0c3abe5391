/*
 * Captures a processor, a token, a foreground flag and a reason at construction. run makes a
 * single stopWork call with the token's token field and the reason.
 */
package unnamed;

// androidx.work.impl.utils.StopWorkRunnable: stops the token's work on the processor, with the stop
// reason.
public final class StopWorkTask implements Runnable {
    public final WorkerScheduler processor;
    public final WorkToken token;
    public final boolean stopInForeground;
    public final int reason;

    public StopWorkTask(WorkerScheduler processor, WorkToken token, boolean stopInForeground, int reason) {
        this.processor = processor;
        this.token = token;
        this.stopInForeground = stopInForeground;
        this.reason = reason;
    }

    @Override
    public final void run() {
        this.processor.stopWork(this.token.token, this.reason);
    }
}

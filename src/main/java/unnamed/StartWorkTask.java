/*
 * A Runnable that captures a processor, a token and extras; run starts the work named by the
 * token's token field.
 */
package unnamed;

// androidx.work.impl.utils.StartWorkRunnable: starts the token's work on the processor.
public final class StartWorkTask implements Runnable {
    public final WorkerScheduler processor;
    public final WorkToken token;
    public final Object runtimeExtras;

    public StartWorkTask(WorkerScheduler processor, WorkToken token, Object runtimeExtras) {
        this.processor = processor;
        this.token = token;
        this.runtimeExtras = runtimeExtras;
    }

    @Override
    public final void run() {
        // runtimeExtras is passed through unchanged and unchecked.
        this.processor.startWork(this.token.token, this.runtimeExtras);
    }
}

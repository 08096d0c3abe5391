/*
 * Each new thread lowers its own priority before running the task, because
 * Process.setThreadPriority applies to the calling thread. Every thread gets the same name.
 */
package unnamed;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

// androidx.core.provider RequestExecutor.DefaultThreadFactory: background-priority threads named
// "fonts-androidx".
public final class WorkerThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(() -> {
            Process.setThreadPriority(10);
            runnable.run();
        }, "fonts-androidx");
    }
}

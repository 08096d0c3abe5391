/*
 * Gives a work task executor a plain execute(Runnable) that forwards each runnable unchanged.
 */
package unnamed;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

// androidx.work.impl.utils.taskexecutor.TaskExecutor under another name; execute runs on its task thread.
public interface TaskQueue extends TaskExecutor {
    default void execute(Runnable runnable) {
        executeOnTaskThread(runnable);
    }
}

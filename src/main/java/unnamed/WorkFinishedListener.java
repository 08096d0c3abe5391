/*
 * Reacts to finished work executions by handing each one, as an ExecutionRunnable that carries the
 * schedulers, the generational id, the processor, the database and the constant code 2, to an
 * executor. The executor is a SerialExecutor, so the follow-up work runs in submission order and
 * not on the thread that reported the finish.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;
import androidx.work.impl.utils.taskexecutor.SerialExecutor;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.ExecutionListener;

public final class WorkFinishedListener implements ExecutionListener {
    public final List mSchedulers;
    public final WorkDatabase mWorkDatabase;
    public final LogConfig mProcessor;
    public final Executor mExecutor;

    /**
     * The constructor requires a SerialExecutor but stores it as a plain Executor, which is the
     * only way onExecuted uses it.
     */
    public WorkFinishedListener(
            SerialExecutor executor,
            List schedulers,
            LogConfig processor,
            WorkDatabase workDatabase) {
        mExecutor = executor;
        mSchedulers = schedulers;
        mProcessor = processor;
        mWorkDatabase = workDatabase;
    }

    @Override
    public void onExecuted(WorkGenerationalId id, boolean needsReschedule) {
        // A new runnable is built for every callback, and nothing is shared between them except
        // the four stored references.
        mExecutor.execute(
                new ExecutionRunnable(
                        mSchedulers,
                        id,
                        mProcessor,
                        mWorkDatabase,
                        2));
    }
}

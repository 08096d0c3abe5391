/*
 * A Runnable that performs a cancellation and reports the outcome on operation. run calls the two
 * step hooks in order and publishes SUCCESS only when both return normally. deleteWork is the
 * shared cancel step: it marks the work and everything that depends on it as cancelled in the
 * database, then stops the root work.
 */
package unnamed;

import androidx.work.WorkInfo;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.DependencyDao;
import androidx.work.impl.model.WorkSpecDao;

import java.util.LinkedList;
import java.util.List;

// androidx.work.impl.utils.CancelWorkRunnable (its abstract step is package-private there): runs the
// subclass's cancel step (named runInTransaction or runDeletion in the subclasses) and reports the outcome
// on its operation (PreferenceStore as OperationImpl).
public abstract class WorkerTask implements Runnable {
    public final PreferenceStore operation = new PreferenceStore(0);

    public void runInTransaction() {
    }

    public void runDeletion() {
    }

    @Override
    public void run() {
        try {
            runInTransaction();
            runDeletion();
            // If either step throws, SUCCESS is never published. Any Throwable, Errors included,
            // is wrapped in a FailureStatus instead, so the step's exception does not leave run.
            this.operation.publish(PreferenceStore.SUCCESS);
        } catch (Throwable t) {
            this.operation.publish(new FailureStatus(t));
        }
    }

    public void processWork(WorkDatabase2 workManager, String workSpecId) {
        deleteWork(workManager, workSpecId);
    }

    /**
     * Cancels the work and, through its dependents, every work waiting on it; then stops it on the
     * processor and cancels it on each scheduler.
     */
    public static void deleteWork(WorkDatabase2 workManager, String workSpecId) {
        WorkDatabase workDatabase = workManager.database;
        WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        DependencyDao dependencyDao = workDatabase.dependencyDao();
        LinkedList idsToProcess = new LinkedList();
        idsToProcess.add(workSpecId);
        while (!idsToProcess.isEmpty()) {
            String id = (String) idsToProcess.remove();
            WorkInfo.State state = workSpecDao.getState(id);
            // Work that has already succeeded or failed keeps its state. Any other state,
            // including a null result for an unknown id, is set to cancelled.
            if (state != WorkInfo.State.SUCCEEDED && state != WorkInfo.State.FAILED) {
                workSpecDao.setCancelledState(id);
            }
            // The walk is breadth-first: if A has dependents B and C, and B has dependent D, ids
            // are handled in the order A, B, C, D. Nothing records visited ids, so an id reached
            // along two paths is handled twice.
            idsToProcess.addAll(dependencyDao.getDependentWorkIds(id));
        }
        // Only the root id is stopped on the processor and cancelled on the schedulers; dependents
        // are only marked cancelled above.
        workManager.getProcessor().stopAndCancelWork(workSpecId, WorkInfo.STOP_REASON_CANCELLED_BY_APP);
        for (Object scheduler : (List) workManager.schedulers) {
            ((Scheduler) scheduler).cancel(workSpecId);
        }
    }
}

/*
 * Deletes one unit of work by its UUID inside a database transaction, then calls
 * WorkCleanup.schedule with the configuration, database and schedulers.
 */
package unnamed;

import java.util.UUID;

public final class WorkDeleteRunnable extends WorkerTask
{
    public final WorkDatabase2 workManager;
    public final UUID id;
    
    public WorkDeleteRunnable(final WorkDatabase2 workManager, final UUID id) {
        this.workManager = workManager;
        this.id = id;
    }
    
    @Override
    public final void runDeletion() {
        final WorkDatabase2 workManager = this.workManager;
        final TransactionalDatabase supportDatabase = workManager.supportDatabase;
        // endTransaction runs in the finally block. If deleteWork throws, the transaction ends
        // without being marked successful, and the exception skips the scheduling step.
        supportDatabase.beginTransaction();
        try {
            WorkerTask.deleteWork(workManager, this.id.toString());
            supportDatabase.setTransactionSuccessful();
        }
        finally {
            supportDatabase.endTransaction();
        }
        WorkCleanup.schedule(workManager.configuration, workManager.supportDatabase, workManager.schedulers);
    }
}

/*
 * Inside one database transaction, looks up each unfinished work item registered under the given
 * name and passes its id to processWork, then optionally runs a cleanup pass with the manager's
 * configuration, database and schedulers.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class DeleteWorkRunnable extends WorkerTask {

    public final WorkDatabase2 workManager;
    public final String name;
    public final boolean reschedule;

    public DeleteWorkRunnable(
            WorkDatabase2 workManager,
            String name,
            boolean reschedule) {
        this.workManager = workManager;
        this.name = name;
        this.reschedule = reschedule;
    }

    @Override
    public void runInTransaction() {
        final WorkDatabase2 workManager = this.workManager;
        final WorkDatabase database = workManager.database;
        database.beginTransaction();
        try {
            // Ids come back untyped and are cast to String; an empty result commits an empty
            // transaction.
            for (final Object id : database.workSpecDao().getUnfinishedWorkWithName(this.name)) {
                processWork(workManager, (String) id);
            }
            database.setTransactionSuccessful();
        } finally {
            // endTransaction runs even if processWork throws; without the success mark the
            // transaction's changes are not committed.
            database.endTransaction();
        }
        // Cleanup runs only after the transaction has ended, and an exception from the loop skips
        // it.
        if (this.reschedule) {
            WorkCleanup.cleanup(this.workManager.configuration, this.workManager.database, this.workManager.schedulers);
        }
    }
}

package unnamed;

import androidx.work.impl.WorkDatabase;

public final class DeleteWorkRunnable extends WorkerTask {

    public final WorkDatabase2 workSpec;
    public final String name;
    public final boolean reschedule;

    public DeleteWorkRunnable(
            WorkDatabase2 workSpecHelper,
            String name,
            boolean reschedule) {
        this.workSpec = workSpecHelper;
        this.name = name;
        this.reschedule = reschedule;
    }

    @Override
    public void runInTransaction() {
        final WorkDatabase2 workSpec = this.workSpec;
        final WorkDatabase workDatabase = workSpec.database;
        final WorkDatabase database = workDatabase;
        database.beginTransaction();
        try {
            for (final Object id : database.workSpecDao().getUnfinishedWorkWithName(this.name)) {
                processWork(workSpec, (String) id);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        if (this.reschedule) {
            WorkCleanup.cleanup(this.workSpec.context, this.workSpec.database, this.workSpec.scheduler);
        }
    }
}

package unnamed;

import java.util.UUID;

public final class WorkDeleteRunnable extends WorkerTask
{
    public final WorkDatabase2 database;
    public final UUID id;
    
    public WorkDeleteRunnable(final WorkDatabase2 database, final UUID id) {
        this.database = database;
        this.id = id;
    }
    
    @Override
    public final void runDeletion() {
        final WorkDatabase2 database = this.database;
        final TransactionalDatabase supportDatabase = database.supportDatabase;
        supportDatabase.beginTransaction();
        try {
            WorkerTask.deleteWork(database, this.id.toString());
            supportDatabase.setTransactionSuccessful();
        }
        finally {
            supportDatabase.endTransaction();
        }
        WorkCleanup.schedule(database.configuration, database.supportDatabase, database.schedulers);
    }
}

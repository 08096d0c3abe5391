/*
 * Forwards the three transaction calls. Callers begin, do their writes, mark success and then end,
 * with end in a finally, since ending without marking success rolls the writes back.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

// androidx.work.impl.WorkDatabase as the cancel runnables use it: its transaction calls.
public final class TransactionalDatabase {
    public final WorkDatabase database;

    public TransactionalDatabase(WorkDatabase database) {
        this.database = database;
    }

    public void beginTransaction() {
        this.database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        this.database.setTransactionSuccessful();
    }

    public void endTransaction() {
        this.database.endTransaction();
    }
}

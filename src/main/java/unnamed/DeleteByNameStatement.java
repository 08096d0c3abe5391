/*
 * Only passes the database on to SharedStatement; subclasses add the rest.
 */
package unnamed;

import androidx.room.RoomDatabase;

// The SharedSQLiteStatement of a WorkManager DAO that deletes rows by name.
public abstract class DeleteByNameStatement extends SharedStatement {
    public DeleteByNameStatement(RoomDatabase database) {
        super(database);
    }
}

/*
 * An abstract reusable statement that keeps its own reference to the database. Subclasses supply
 * createQuery, and sql() exposes it publicly.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

// androidx.room.SharedSQLiteStatement (a reusable compiled statement) under another name.
public abstract class SharedStatement extends SharedSQLiteStatement {
    public final RoomDatabase database;

    public SharedStatement(RoomDatabase database) {
        super(database);
        this.database = database;
    }

    /** The statement's SQL. */
    public String sql() {
        // createQuery is protected in the base class; this public wrapper returns its text
        // unchanged.
        return createQuery();
    }
}

/*
 * Mixes static helpers that forward to androidx.sqlite with instance defaults. The defaults throw
 * UnsupportedOperationException until an implementing class overrides them.
 */
package unnamed;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

// androidx.sqlite.SQLite (the execSQL helpers) under another name.
public interface SqlExecutor {
    static void execSql(SQLiteConnection connection, String sql) {
        SQLite.execSQL(connection, sql);
    }

    /**
     * Same as execSql; both names run the SQL identically.
     */
    static void execute(SQLiteConnection connection, String sql) {
        SQLite.execSQL(connection, sql);
    }

    /** androidx.sqlite.SQLite.throwSQLiteException: always throws an SQLiteException with the code. */
    static void throwError(int errorCode, String message) {
        // Declared void although it never returns normally, so callers should not rely on code
        // after it running.
        SQLite.throwSQLiteException(errorCode, message);
    }

    /** A database's execSQL(sql), for the classes under this name that run SQL themselves. */
    default void execute(String sql) {
        // The default rejects the call and names the method in the message; implementations that
        // run SQL override it.
        throw new UnsupportedOperationException("execute");
    }

    /** A database's execSQL(sql, bindArgs), for the classes under this name that run SQL themselves. */
    default void executeWithArgs(String sql, Object[] bindArgs) {
        throw new UnsupportedOperationException("executeWithArgs");
    }
}

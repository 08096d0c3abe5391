/*
 * Opens connections and runs single statements on a DatabaseHandle; runWithArgs is the path for
 * SQL with placeholders.
 */
package unnamed;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteDriver;
import androidx.sqlite.SQLiteStatement;

// androidx.sqlite.SQLiteDriver (open gives a connection; Room's driver wrapper also says whether it is
// open), together with the SQL calls PreferenceStore makes through it: run executes one statement on
// the handle's connection (PreferenceStore passes null and 0 for the other arguments), runWithArgs
// binds the arguments first.
public interface DatabaseDriver extends SQLiteDriver {
    @Override
    ResourceProvider open(String fileName);

    boolean isOpen();

    default void run(DatabaseHandle handle, String sql, Object arg2, Object arg3, int arg4, Object arg5, Object arg6) {
        SQLite.execSQL(handle.connection, sql);
    }

    default void runWithArgs(DatabaseHandle handle, String sql, Object[] args) {
        try (SQLiteStatement statement = handle.connection.prepare(sql)) {
            // Parameter indexes are 1-based, so args[0] binds to ?1; an empty array binds nothing
            // and a null array throws NullPointerException.
            for (int i = 0; i < args.length; i++) {
                Object arg = args[i];
                if (arg == null) {
                    statement.bindNull(i + 1);
                } else if (arg instanceof byte[]) {
                    statement.bindBlob(i + 1, (byte[]) arg);
                } else if (arg instanceof Float || arg instanceof Double) {
                    statement.bindDouble(i + 1, ((Number) arg).doubleValue());
                } else if (arg instanceof Number) {
                    statement.bindLong(i + 1, ((Number) arg).longValue());
                } else if (arg instanceof Boolean) {
                    statement.bindLong(i + 1, ((Boolean) arg) ? 1 : 0);
                } else {
                    statement.bindText(i + 1, arg.toString());
                }
            }
            // One step runs the statement; try-with-resources closes it even when binding or
            // stepping throws.
            statement.step();
        }
    }
}

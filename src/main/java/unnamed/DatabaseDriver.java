package unnamed;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteDriver;
import androidx.sqlite.SQLiteStatement;

// androidx.sqlite.SQLiteDriver (open gives a connection; Room's driver wrapper also says whether it is
// open), R8-merged with the SQL calls PreferenceStore makes through it: run executes one statement on
// the handle's connection, runWithArgs binds the arguments first.
public interface DatabaseDriver extends SQLiteDriver {
    @Override
    ResourceProvider open(String fileName);

    boolean isOpen();

    default void run(DatabaseHandle handle, String sql, Object bindArgs, Object selectionArgs, int flags, Object cancellation, Object callback) {
        SQLite.execSQL(handle.connection, sql);
    }

    default void runWithArgs(DatabaseHandle handle, String sql, Object[] args) {
        try (SQLiteStatement statement = handle.connection.prepare(sql)) {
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
            statement.step();
        }
    }
}

/*
 * Runs work on a Room database from coroutines. perform hands a block a wrapped connection through
 * DBUtil, and write builds such a block for one parameterised statement. The remaining helpers
 * forward to Room and Kotlin functions.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

// androidx.room.util.DBUtil / SQLiteStatementUtil helpers under another name.
public final class ConnectionUtils {
    /**
     * DBUtil.performSuspending: runs block on a connection of database; the block sees the
     * connection as WrappedConnection, so its casts to the app's connection names hold.
     */
    public static Object perform(Continuation continuation, Object block, RoomDatabase database, boolean isReadOnly, boolean inTransaction) {
        // block must be a Function1, or this cast throws ClassCastException.
        Function1 function = (Function1) block;
        return DBUtil.performSuspending(database, isReadOnly, inTransaction,
                (Function1<SQLiteConnection, Object>) connection -> function.invoke(WrappedConnection.wrap(connection)), continuation);
    }

    /** Runs one write statement on database with the given text/long values bound in order. */
    public static Object write(Continuation continuation, RoomDatabase database, String sql, Object... args) {
        Function1 codeBlock = connection -> {
            SQLiteStatement statement = ((ResourceProvider) connection).openResource(sql);
            try {
                // Placeholders are 1-based, so args[0] binds to ?1. Long values bind as integers;
                // every other argument is cast to String, so any other type throws
                // ClassCastException.
                for (int i = 0; i < args.length; i++) {
                    if (args[i] instanceof Long) {
                        statement.bindLong(i + 1, (Long) args[i]);
                    } else {
                        statement.bindText(i + 1, (String) args[i]);
                    }
                }
                statement.step();
            } finally {
                // Closed even if binding or step throws.
                statement.close();
            }
            return VoidResult.INSTANCE;
        };
        // Runs writable and inside a transaction.
        Object unit = perform(continuation, codeBlock, database, false, true);
        // A suspended call passes the suspension marker back; otherwise the block's own result is
        // dropped and UnitResult.INSTANCE is returned.
        return unit == CoroutineSingletons.COROUTINE_SUSPENDED ? unit : UnitResult.INSTANCE;
    }

    public static int columnIndex(SQLiteStatement statement, String name) {
        // Throws when the statement has no column called name, instead of returning -1.
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    public static void runPostMigrationTasks(SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
    }

    /** kotlin.text's appendElement (how joinToString appends one element). */
    public static void appendElement(Appendable appendable, Object element, Function1 transform) {
        kotlin.text.StringsKt.appendElement(appendable, element, transform);
    }
}

package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;

import kotlin.coroutines.Continuation;

// androidx.room.util.DBUtil / SQLiteStatementUtil under an R8 name: x = performSuspending,
// q = getColumnIndexOrThrow.
public final class md2 {
    public static Object x(Continuation continuation, Object block, RoomDatabase database, boolean isReadOnly, boolean inTransaction) {
        return ConnectionUtils.perform(continuation, block, database, isReadOnly, inTransaction);
    }

    public static int q(SQLiteStatement statement, String name) {
        return ConnectionUtils.columnIndex(statement, name);
    }
}

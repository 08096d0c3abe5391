/*
 * Array element i goes to parameter i+1, since SQLite numbers bind parameters from 1.
 */
package unnamed;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;

// androidx.sqlite.db.SimpleSQLiteQuery.bind: binds the arguments to a program, in order.
public final class ListenerRegistry {
    public static void register(SupportSQLiteProgram program, Object[] bindArgs) {
        SimpleSQLiteQuery.bind(program, bindArgs);
    }
}

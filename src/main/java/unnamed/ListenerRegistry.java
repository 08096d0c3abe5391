package unnamed;

import androidx.sqlite.db.SimpleSQLiteQuery;

// androidx.sqlite.db.SimpleSQLiteQuery.bind: binds the arguments to a program, in order.
public final class ListenerRegistry {
    public static void register(Listener program, Object[] bindArgs) {
        SimpleSQLiteQuery.bind(program, bindArgs);
    }
}

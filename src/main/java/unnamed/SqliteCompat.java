/*
 * Holds constants: conflict clause texts picked by array position, and two method lookups wrapped
 * in LazyValue.
 */
package unnamed;

// androidx.sqlite.db.framework FrameworkSQLiteDatabase's companion: the conflict clauses of
// SQLite's INSERT/UPDATE and the looked-up hidden methods for transactions (ReflectionLookup).
public final class SqliteCompat {
    /**
     * Entries 1 to 5 carry a space on both sides, so each can sit between two keywords without
     * extra spacing.
     */
    public static final String[] strings = {"", " OR ROLLBACK ", " OR ABORT ", " OR FAIL ", " OR IGNORE ", " OR REPLACE "};
    public static final LazyValue getThreadSessionMethod = new LazyValue(new ReflectionLookup(0));
    public static final LazyValue beginTransactionMethod = new LazyValue(new ReflectionLookup(1));
}

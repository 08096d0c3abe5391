/*
 * Runs one update on a connection that arrives as a ResourceProvider. It opens a statement for
 * sql, binds value and then every id, steps the statement once and closes it.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

/**
 * Room-generated DAO body of kind 4 (setRemovalReason): binds the reason to the first placeholder
 * and the ids, in the set's order, to the ones after it, then runs sql.
 */
public final class QueryLambda implements Function1 {
    public final int kind;
    public final String sql;
    public final String value;
    public final Set ids;

    public QueryLambda(String sql, String value, Set ids, int kind) {
        this.kind = kind;
        this.sql = sql;
        this.value = value;
        this.ids = ids;
    }

    @Override
    public final Object invoke(Object obj) {
        ResourceProvider connection = (ResourceProvider) obj;
        // Throws NullPointerException at once if obj is null, before any statement is opened.
        connection.getClass();
        SQLiteStatement statement = connection.openResource(this.sql);
        try {
            statement.bindText(1, this.value);
            // Ids start at placeholder 2, so sql needs exactly one more placeholder than ids has
            // entries; for ids {a, b}, value goes to 1, a to 2 and b to 3.
            int index = 2;
            Iterator it = this.ids.iterator();
            while (it.hasNext()) {
                // Each id must be a String, or the cast throws.
                statement.bindText(index++, (String) it.next());
            }
            statement.step();
        } finally {
            // Runs even when a bind or step throws, so the statement is closed on every path.
            statement.close();
        }
        return VoidResult.INSTANCE;
    }
}

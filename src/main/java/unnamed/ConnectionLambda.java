/*
 * Function body that empties removed_items with one statement on the connection it is given.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

// Room-generated DAO body of kind 8: deletes every removed item (RemovedItemDao.deleteAll).
public final class ConnectionLambda implements Function1 {
    public final int kind;

    public ConnectionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        ResourceProvider connection = (ResourceProvider) obj;
        // Throws NullPointerException on a null connection before any SQL is prepared.
        connection.getClass();
        SQLiteStatement statement = connection.openResource("DELETE FROM removed_items");
        try {
            statement.step();
        } finally {
            // The statement is closed even when step throws.
            statement.close();
        }
        return VoidResult.INSTANCE;
    }
}

/*
 * One Function1 body per query, picked by kind; invoke runs the statement on the connection and
 * closes it in a finally block, even when stepping throws.
 */
package unnamed;

import java.util.ArrayList;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

/**
 * Room-generated DAO bodies on a connection: kind 9 reads every restant name (getAllNames), kind
 * 10 deletes all restants (deleteAll).
 */
public final class DaoLambda implements Function1 {
    public final int kind;

    public DaoLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        ResourceProvider connection = (ResourceProvider) obj;
        // Throws NullPointerException at once when obj is null, before any statement is opened.
        connection.getClass();
        switch (this.kind) {
            case 9: {
                SQLiteStatement statement = connection.openResource("SELECT name FROM restants");
                try {
                    ArrayList names = new ArrayList();
                    // Each step moves to the next row and column 0 is name, so three restants give
                    // three names and an empty table gives an empty list.
                    while (statement.step()) {
                        names.add(statement.getText(0));
                    }
                    return names;
                } finally {
                    statement.close();
                }
            }
            // Any kind other than 9 lands here, not only 10.
            default: {
                SQLiteStatement statement = connection.openResource("DELETE FROM restants");
                try {
                    statement.step();
                } finally {
                    statement.close();
                }
                return VoidResult.INSTANCE;
            }
        }
    }
}

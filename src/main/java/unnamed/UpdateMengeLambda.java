/*
 * Runs one UPDATE on the connection it is given, setting menge on the restants row with the
 * matching id; an id with no row changes nothing.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

// Room-generated DAO body of updateMenge: sets the quantity of one restant.
public final class UpdateMengeLambda implements Function1 {
    public final String id;
    public final double menge;

    public UpdateMengeLambda(String id, double menge) {
        this.id = id;
        this.menge = menge;
    }

    @Override
    public final Object invoke(Object obj) {
        ResourceProvider connection = (ResourceProvider) obj;
        // A null connection throws NullPointerException here, before any statement is prepared.
        connection.getClass();
        SQLiteStatement statement = connection.openResource("UPDATE restants SET menge = ? WHERE id = ?");
        try {
            statement.bindDouble(1, this.menge);
            statement.bindText(2, this.id);
            statement.step();
        } finally {
            statement.close();
        }
        return VoidResult.INSTANCE;
    }
}

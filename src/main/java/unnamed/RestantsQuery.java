/*
 * Reads every row of the restants table, ordered by the ablaufdatum column ascending, into a list
 * of row objects on a given connection. The integer code picks a branch, but code 0 and the
 * default branch hold the same query and mapping, so every code gives the same result. Column
 * positions are looked up by name once per call. Each step of the statement then builds one
 * object, with two list columns decoded through the DAO's shared converters. The statement is
 * closed in a finally block whether the mapping succeeds or throws.
 */
package unnamed;

import de.seltezo.restant.data.Converters;
import de.seltezo.restant.data.Restant;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class RestantsQuery implements Function1 {
    public final int type;
    public final RestantDaoImpl database;

    public RestantsQuery(RestantDaoImpl restantDao, int i) {
        this.type = i;
        this.database = restantDao;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                WrappedConnection connection = (WrappedConnection) obj;
                // getClass() only throws NullPointerException early when the connection is null.
                connection.getClass();
                // The query has no tie-breaker, so rows with equal ablaufdatum come back in no
                // guaranteed order.
                WrappedStatement statement = connection.prepare("SELECT * FROM restants ORDER BY ablaufdatum ASC");
                try {
                    // Columns are found by name rather than by fixed position, so the mapping does
                    // not depend on the table's column order; a missing column is handled however
                    // ConnectionUtils.columnIndex handles it.
                    int idIndex = ConnectionUtils.columnIndex(statement, "id");
                    int nameIndex = ConnectionUtils.columnIndex(statement, "name");
                    int unitIndex = ConnectionUtils.columnIndex(statement, "einheit");
                    int amountIndex = ConnectionUtils.columnIndex(statement, "menge");
                    int locationIndex = ConnectionUtils.columnIndex(statement, "lagerort");
                    int createdIndex = ConnectionUtils.columnIndex(statement, "erstellungsdatum");
                    int expiryIndex = ConnectionUtils.columnIndex(statement, "ablaufdatum");
                    int allergensIndex = ConnectionUtils.columnIndex(statement, "allergene");
                    int additivesIndex = ConnectionUtils.columnIndex(statement, "zusatzstoffe");
                    int qrCodeIndex = ConnectionUtils.columnIndex(statement, "qrCodeData");
                    int removalReasonIndex = ConnectionUtils.columnIndex(statement, "removalReason");
                    int categoryIndex = ConnectionUtils.columnIndex(statement, "category");
                    ArrayList arrayList = new ArrayList();
                    // The loop ends when step() returns false, so an empty result gives an empty
                    // list, never null.
                    while (statement.step()) {
                        String id = statement.getText(idIndex);
                        String name = statement.getText(nameIndex);
                        String unit = statement.getText(unitIndex);
                        double amount = statement.getDouble(amountIndex);
                        String location = statement.getText(locationIndex);
                        long createdAt = statement.getLong(createdIndex);
                        long expiresAt = statement.getLong(expiryIndex);
                        Converters converters = this.database.converters;
                        // Both list columns are stored as text and turned into lists by the
                        // converters instance that the DAO holds.
                        List<String> allergens = converters.fromString(statement.getText(allergensIndex));
                        List<String> additives = converters.fromString(statement.getText(additivesIndex));
                        String qrCodeData = statement.getText(qrCodeIndex);
                        // removalReason is the only column checked for SQL NULL before reading,
                        // and it becomes a Java null; the other text columns are read directly.
                        String removalReason = statement.isNull(removalReasonIndex) ? null : statement.getText(removalReasonIndex);
                        String category = statement.getText(categoryIndex);
                        // The argument order must match the constructor's parameter order exactly,
                        // because several neighbouring arguments share a type and a swap would
                        // still compile.
                        arrayList.add(new Restant(id, name, unit, amount, location, createdAt, expiresAt, allergens, additives, qrCodeData, removalReason, category));
                    }
                    return arrayList;
                } finally {
                    // Closing in finally releases the statement even if a getter or converter
                    // throws partway through the rows.
                    statement.close();
                }
            }
            default: {
                // Repeats code 0 step for step, so any change to the query or the mapping has to
                // be made in both branches.
                WrappedConnection connection = (WrappedConnection) obj;
                connection.getClass();
                WrappedStatement statement = connection.prepare("SELECT * FROM restants ORDER BY ablaufdatum ASC");
                try {
                    int idIndex = ConnectionUtils.columnIndex(statement, "id");
                    int nameIndex = ConnectionUtils.columnIndex(statement, "name");
                    int unitIndex = ConnectionUtils.columnIndex(statement, "einheit");
                    int amountIndex = ConnectionUtils.columnIndex(statement, "menge");
                    int locationIndex = ConnectionUtils.columnIndex(statement, "lagerort");
                    int createdIndex = ConnectionUtils.columnIndex(statement, "erstellungsdatum");
                    int expiryIndex = ConnectionUtils.columnIndex(statement, "ablaufdatum");
                    int allergensIndex = ConnectionUtils.columnIndex(statement, "allergene");
                    int additivesIndex = ConnectionUtils.columnIndex(statement, "zusatzstoffe");
                    int qrCodeIndex = ConnectionUtils.columnIndex(statement, "qrCodeData");
                    int removalReasonIndex = ConnectionUtils.columnIndex(statement, "removalReason");
                    int categoryIndex = ConnectionUtils.columnIndex(statement, "category");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        String id = statement.getText(idIndex);
                        String name = statement.getText(nameIndex);
                        String unit = statement.getText(unitIndex);
                        double amount = statement.getDouble(amountIndex);
                        String location = statement.getText(locationIndex);
                        long createdAt = statement.getLong(createdIndex);
                        long expiresAt = statement.getLong(expiryIndex);
                        Converters converters = this.database.converters;
                        List<String> allergens = converters.fromString(statement.getText(allergensIndex));
                        List<String> additives = converters.fromString(statement.getText(additivesIndex));
                        String qrCodeData = statement.getText(qrCodeIndex);
                        String removalReason = statement.isNull(removalReasonIndex) ? null : statement.getText(removalReasonIndex);
                        String category = statement.getText(categoryIndex);
                        arrayList.add(new Restant(id, name, unit, amount, location, createdAt, expiresAt, allergens, additives, qrCodeData, removalReason, category));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
        }
    }
}

package unnamed;

import de.seltezo.restant.data.Converters;
import de.seltezo.restant.data.Restant;

import java.util.ArrayList;
import java.util.List;

/**
 * Both type branches run the same query and the same row mapping, so type does not change the
 * result.
 */
public final class RestantsQuery implements nm0 {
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
                cn1 connection = (cn1) obj;
                connection.getClass();
                // Ordering comes only from the SQL, ascending by ablaufdatum, and nothing sorts
                // the list afterwards.
                en1 statement = connection.L7("SELECT * FROM restants ORDER BY ablaufdatum ASC");
                try {
                    // Column positions are resolved by name once, before the row loop, so the
                    // table's column order does not matter.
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
                    // One Restant per row in query order; an empty table yields an empty list,
                    // never null.
                    while (statement.y7()) {
                        String id = statement.O5(idIndex);
                        String name = statement.O5(nameIndex);
                        String unit = statement.O5(unitIndex);
                        double amount = statement.getDouble(amountIndex);
                        String location = statement.O5(locationIndex);
                        long createdAt = statement.getLong(createdIndex);
                        long expiresAt = statement.getLong(expiryIndex);
                        // allergens and additives are stored as single strings and turned into
                        // lists by the DAO's converters.
                        Converters converters = this.database.converters;
                        List<String> allergens = converters.fromString(statement.O5(allergensIndex));
                        List<String> additives = converters.fromString(statement.O5(additivesIndex));
                        String qrCodeData = statement.O5(qrCodeIndex);
                        // Only removalReason is checked for SQL NULL; the other text columns are
                        // read without a check.
                        String removalReason = statement.isNull(removalReasonIndex) ? null : statement.O5(removalReasonIndex);
                        String category = statement.O5(categoryIndex);
                        arrayList.add(new Restant(id, name, unit, amount, location, createdAt, expiresAt, allergens, additives, qrCodeData, removalReason, category));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            // Identical to case 0; any change to the query or the row mapping must be made in both
            // branches.
            default: {
                cn1 connection = (cn1) obj;
                connection.getClass();
                en1 statement = connection.L7("SELECT * FROM restants ORDER BY ablaufdatum ASC");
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
                    while (statement.y7()) {
                        String id = statement.O5(idIndex);
                        String name = statement.O5(nameIndex);
                        String unit = statement.O5(unitIndex);
                        double amount = statement.getDouble(amountIndex);
                        String location = statement.O5(locationIndex);
                        long createdAt = statement.getLong(createdIndex);
                        long expiresAt = statement.getLong(expiryIndex);
                        Converters converters = this.database.converters;
                        List<String> allergens = converters.fromString(statement.O5(allergensIndex));
                        List<String> additives = converters.fromString(statement.O5(additivesIndex));
                        String qrCodeData = statement.O5(qrCodeIndex);
                        String removalReason = statement.isNull(removalReasonIndex) ? null : statement.O5(removalReasonIndex);
                        String category = statement.O5(categoryIndex);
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

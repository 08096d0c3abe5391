/*
 * Runs one of two food_items queries on the connection passed to invoke, chosen by the kind code.
 * Code 0 returns up to 20 items whose name starts with the given text. Any other code returns the
 * single exact-name match, or null. Each branch opens a statement from the ResourceProvider and
 * binds the name. It then resolves the column indices by name, maps rows to FoodItem using the
 * store's converters for the list columns, and closes the statement in finally. Checked exceptions
 * are rethrown unchanged.
 */
package unnamed;

import de.seltezo.restant.data.Converters;
import de.seltezo.restant.data.FoodItem;

import java.util.ArrayList;
import java.util.List;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

public final class FoodItemQuery
implements Function1 {
    /**
     * 0 selects the prefix search; any other value selects the exact lookup.
     */
    public final int kind;
    public final String name;
    /**
     * Only its converters are used, to decode the allergen and additive columns.
     */
    public final FoodItemDaoImpl store;

    public FoodItemQuery(String string, FoodItemDaoImpl store, int n) {
        this.kind = n;
        this.name = string;
        this.store = store;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            int kind = this.kind;
            FoodItemDaoImpl store = this.store;
            String name = this.name;
            switch (kind) {
                case 0: {
                    Converters converters = store.converters;
                    ResourceProvider connection = (ResourceProvider) object;
                    connection.getClass();
                    // Appending '%' to the bound name makes a prefix match: "Ap" becomes "Ap%" and
                    // matches "Apple". SQLite's LIKE ignores ASCII case by default. Ties in
                    // usageCount go to the most recent lastUsed.
                    SQLiteStatement statement = connection.openResource("SELECT * FROM food_items \n           WHERE name LIKE ? || '%' \n           ORDER BY usageCount DESC, lastUsed DESC \n           LIMIT 20");
                    ArrayList list;
                    try {
                        // Parameter indices are 1-based, so 1 is the single placeholder.
                        statement.bindText(1, name);
                        // Columns are located by name, so the mapping does not depend on the
                        // table's column order under SELECT *.
                        int nameIndex = ConnectionUtils.columnIndex(statement, "name");
                        int usageCountIndex = ConnectionUtils.columnIndex(statement, "usageCount");
                        int lastUsedIndex = ConnectionUtils.columnIndex(statement, "lastUsed");
                        int allergensIndex = ConnectionUtils.columnIndex(statement, "allergene");
                        int additivesIndex = ConnectionUtils.columnIndex(statement, "zusatzstoffe");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            String itemName = statement.getText(nameIndex);
                            // The stored long is narrowed to int, so a count above
                            // Integer.MAX_VALUE would wrap.
                            int usageCount = (int) statement.getLong(usageCountIndex);
                            long lastUsed = statement.getLong(lastUsedIndex);
                            // The converter turns the stored text of each list column back into a
                            // List of strings.
                            List<String> allergens = converters.fromString(statement.getText(allergensIndex));
                            List<String> additives = converters.fromString(statement.getText(additivesIndex));
                            list.add(new FoodItem(itemName, usageCount, lastUsed, allergens, additives));
                        }
                    }
                    finally {
                        // Closing in finally releases the statement even when binding or a row
                        // conversion throws.
                        statement.close();
                    }
                    return list;
                }
                default: {
                    Converters converters = store.converters;
                    ResourceProvider connection = (ResourceProvider) object;
                    connection.getClass();
                    SQLiteStatement statement = connection.openResource("SELECT * FROM food_items WHERE name = ? LIMIT 1");
                    FoodItem item;
                    try {
                        statement.bindText(1, name);
                        int nameIndex = ConnectionUtils.columnIndex(statement, "name");
                        int usageCountIndex = ConnectionUtils.columnIndex(statement, "usageCount");
                        int lastUsedIndex = ConnectionUtils.columnIndex(statement, "lastUsed");
                        int allergensIndex = ConnectionUtils.columnIndex(statement, "allergene");
                        int additivesIndex = ConnectionUtils.columnIndex(statement, "zusatzstoffe");
                        // Only the first row is read; LIMIT 1 means there is at most one.
                        if (statement.step()) {
                            String itemName = statement.getText(nameIndex);
                            int usageCount = (int) statement.getLong(usageCountIndex);
                            long lastUsed = statement.getLong(lastUsedIndex);
                            List<String> allergens = converters.fromString(statement.getText(allergensIndex));
                            List<String> additives = converters.fromString(statement.getText(additivesIndex));
                            item = new FoodItem(itemName, usageCount, lastUsed, allergens, additives);
                        } else {
                            // A name with no row yields null rather than an exception.
                            item = null;
                        }
                    }
                    finally {
                        statement.close();
                    }
                    return item;
                }
            }
        } catch (Throwable undeclared) {
            // Every failure, checked or not, reaches the caller as its original type without a
            // wrapper.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The cast to the inferred unchecked type T lets a checked Throwable be thrown undeclared. The
     * return type only makes the "throw sneakyThrow(...)" form compile.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

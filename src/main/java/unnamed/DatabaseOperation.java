/*
 * Applies the operation chosen by selector to the invoke argument, using the stored key. The
 * operations are: delete a food_items row by name, format a match for a CategoryEntry, delete a
 * restants row by id and count the change, or combine key with a string. Checked exceptions from
 * the database helpers leave invoke unwrapped through sneakyThrow.
 */
package unnamed;

import de.seltezo.restant.worker.MealCheckWorker;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

public final class DatabaseOperation implements Function1 {

    public final int selector;
    public final String key;

    public DatabaseOperation(String key, int selector) {
        this.selector = selector;
        this.key = key;
    }

    private Object removeSingleEntry(ResourceProvider connection, String name) throws Throwable {
        connection.getClass();
        // Delete the single entry by name using a prepared statement.
        SQLiteStatement statement = connection.openResource("DELETE FROM food_items WHERE name = ?");
        try {
            statement.bindText(1, name);
            statement.step();
        } finally {
            statement.close();
        }
        return VoidResult.INSTANCE;
    }

    private int removeByAdjustedKey(ResourceProvider db, String key) throws Throwable {
        db.getClass();
        SQLiteStatement statement = db.openResource("DELETE FROM restants WHERE id = ?");
        try {
            // Prepare statement and execute
            statement.bindText(1, key);
            statement.step();

            // SELECT changes() must run after the delete has stepped on the same connection, since
            // it reports rows changed by the latest statement there; 0 means no row had that id.
            SQLiteStatement removed = db.openResource("SELECT changes()");
            int count;
            try {
                // Evaluate result and cast.
                removed.step();
                count = (int) removed.getLong(0);
            } catch (Throwable e) {
                ParsedKey.closeFinally(removed, e);
                throw e;
            }
            ParsedKey.closeFinally(removed, null);
            return count;
        } finally {
            statement.close();
        }
    }

    @Override
    public final Object invoke(Object o) {
        try {
            return switch (selector) {
                case 0 -> removeSingleEntry((ResourceProvider) o, key);
                case 1 -> MealCheckWorker.formatMatch(key, (CategoryEntry) o);
                case 2 -> removeByAdjustedKey((ResourceProvider) o, key);
                // A string that TextChecks.isBlank accepts replaces key only when it is at least
                // as long: key "ab" with a three-character blank gives that blank, with a
                // one-character one keeps "ab". Otherwise s is appended, so "ab" and "x" give
                // "abx".
                default -> {
                    String s = (String) o;
                    s.getClass();
                    String result = key;
                    if (TextChecks.isBlank(s)) {
                        if (s.length() >= result.length()) {
                            result = s;
                        }
                    } else {
                        result = result.concat(s);
                    }
                    yield result;
                }
            };
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, be rethrown unchanged without
     * invoke declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

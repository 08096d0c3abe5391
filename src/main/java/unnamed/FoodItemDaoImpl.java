/*
 * Maps FoodItemDao's operations onto SQL over the food_items table. Every suspend call goes
 * through ConnectionUtils, perform or write, with the continuation, so it returns either its
 * result or COROUTINE_SUSPENDED; reads and writes through perform differ only in the two boolean
 * flags. getAll, which is registered with observeTables for food_items, and getAllSync share
 * readAll for row mapping, and readAll uses converters to turn the allergene and zusatzstoffe text
 * columns into lists.
 */
package unnamed;

import de.seltezo.restant.data.Converters;
import de.seltezo.restant.data.FoodItem;
import de.seltezo.restant.data.FoodItemDao;
import de.seltezo.restant.data.RestantDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

/**
 * DAO for the "food_items" table that runs each operation through ConnectionUtils.perform on the
 * given database.
 */
public final class FoodItemDaoImpl implements FoodItemDao {
    public final RoomDatabase database;
    public final EntityInsertBinder adapter;
    public final Converters converters;

    public FoodItemDaoImpl(RestantDatabase_Impl __db) {
        converters = new Converters();
        database = __db;
        adapter = new EntityInsertBinder(this, 0);
    }

    /** Reads every row of the statement as FoodItem, in the order the query returns them. */
    private List readAll(ResourceProvider connection, String sql) {
        // The statement is opened before the try, so a failed open leaves nothing to close; once
        // it is open, finally closes it even when mapping a row throws.
        SQLiteStatement statement = connection.openResource(sql);
        try {
            // Column positions are resolved by name once before stepping, so the loop reads by
            // index and does not depend on the column order that SELECT * returns.
            int nameIndex = ConnectionUtils.columnIndex(statement, "name");
            int usageCountIndex = ConnectionUtils.columnIndex(statement, "usageCount");
            int lastUsedIndex = ConnectionUtils.columnIndex(statement, "lastUsed");
            int allergensIndex = ConnectionUtils.columnIndex(statement, "allergene");
            int additivesIndex = ConnectionUtils.columnIndex(statement, "zusatzstoffe");
            ArrayList list = new ArrayList();
            // step returns false after the last row, so an empty table never enters the loop and
            // yields an empty list.
            while (statement.step()) {
                // usageCount is read as a long and narrowed to int, so stored counts must stay
                // within int range.
                list.add(new FoodItem(statement.getText(nameIndex), (int) statement.getLong(usageCountIndex),
                        statement.getLong(lastUsedIndex), converters.fromString(statement.getText(allergensIndex)),
                        converters.fromString(statement.getText(additivesIndex))));
            }
            return list;
        } finally {
            statement.close();
        }
    }

    @Override
    public final Flow getAll() {
        // Ordering by lastUsed descending puts the most recently used food first, and the table
        // array tells observeTables which table this Flow watches.
        return CancellableContinuations.observeTables(database, new String[]{"food_items"},
                (Function1) connection -> readAll((ResourceProvider) connection, "SELECT * FROM food_items ORDER BY lastUsed DESC"));
    }

    @Override
    public final Object getByName(String name, Continuation continuation) {
        // Only the kind argument, 1 here and 0 in searchByPrefix, tells the two FoodItemQuery
        // lookups apart.
        return ConnectionUtils.perform(continuation, new FoodItemQuery(name, this, 1), database, true, false);
    }

    @Override
    public final Object searchByPrefix(String prefix, Continuation continuation) {
        return ConnectionUtils.perform(continuation, new FoodItemQuery(prefix, this, 0), database, true, false);
    }

    @Override
    public final Object incrementUsage(String name, String allergene, String zusatzstoffe, long timestamp, Continuation continuation) {
        // The arguments bind to the placeholders in order: timestamp to lastUsed, then allergene,
        // zusatzstoffe, and name for the WHERE clause. A name that has no row changes nothing. The
        // two list columns are stored exactly as the strings passed in, so those strings must be
        // in the form converters.fromString reads back.
        return ConnectionUtils.write(continuation, database, "UPDATE food_items SET usageCount = usageCount + 1, lastUsed = ?, allergene = ?, zusatzstoffe = ? WHERE name = ?",
                timestamp, allergene, zusatzstoffe, name);
    }

    @Override
    public final Object insert(FoodItem item, Continuation continuation) {
        // Any other result is replaced by UnitResult.INSTANCE, but COROUTINE_SUSPENDED must pass
        // through unchanged, or the caller would treat a suspended call as finished.
        Object unit = ConnectionUtils.perform(continuation, new ScreenLambda(1, this, item), database, false, true);
        return unit == CoroutineSingletons.COROUTINE_SUSPENDED ? unit : UnitResult.INSTANCE;
    }

    @Override
    public final Object deleteAll(Continuation continuation) {
        return ConnectionUtils.write(continuation, database, "DELETE FROM food_items");
    }

    @Override
    public final Object deleteByName(String name, Continuation continuation) {
        // DatabaseOperation with kind 0 carries the name, and the result is normalized in the same
        // way as insert's.
        Object unit = ConnectionUtils.perform(continuation, new DatabaseOperation(name, 0), database, false, true);
        return unit == CoroutineSingletons.COROUTINE_SUSPENDED ? unit : UnitResult.INSTANCE;
    }

    @Override
    public final Object getAllSync(Continuation continuation) {
        // Uses the same mapping as getAll but runs only once, and without ORDER BY the row order
        // is whatever SQLite returns.
        return ConnectionUtils.perform(continuation, (Function1) connection -> readAll((ResourceProvider) connection, "SELECT * FROM food_items"), database, true, false);
    }
}

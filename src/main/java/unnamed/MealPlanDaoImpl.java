/*
 * Reads and writes rows of meal_plan_entries on the database given at construction. Every read
 * goes through readBetween, which binds a half-open date range and maps each row to a
 * MealPlanEntry; the two Flow getters hand it to CancellableContinuations.observeTables with the
 * table name, while getMealsBetweenSync runs it once through ConnectionUtils.perform. Inserts go
 * through ConnectionUtils.perform with a ScreenLambda, and updates and deletes through
 * ConnectionUtils.write with their SQL and bound values.
 */
package unnamed;

import de.seltezo.restant.data.MealPlanDao;
import de.seltezo.restant.data.MealPlanEntry;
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
 * DAO for the "meal_plan_entries" table that runs each operation through ConnectionUtils.perform
 * on the given database.
 */
public final class MealPlanDaoImpl implements MealPlanDao {
    public final RoomDatabase database;
    public final EntityInsertBinder adapter;

    public MealPlanDaoImpl(RestantDatabase_Impl __db) {
        database = __db;
        adapter = new EntityInsertBinder(this, 3);
    }

    /** The entries from startDate (inclusive) up to endDate (exclusive), by date then id. */
    private static List readBetween(ResourceProvider connection, long startDate, long endDate) {
        SQLiteStatement statement = connection.openResource("SELECT * FROM meal_plan_entries WHERE date >= ? AND date < ? ORDER BY date, id ASC");
        try {
            // Bind indices are 1-based: 1 is the inclusive lower date, 2 the exclusive upper one;
            // startDate 100 and endDate 200 return dates 100 through 199.
            statement.bindLong(1, startDate);
            statement.bindLong(2, endDate);
            // Columns are found by name, so the order in which SELECT * returns them does not
            // matter.
            int idIndex = ConnectionUtils.columnIndex(statement, "id");
            int dateIndex = ConnectionUtils.columnIndex(statement, "date");
            int categoryIndex = ConnectionUtils.columnIndex(statement, "category");
            int mealNameIndex = ConnectionUtils.columnIndex(statement, "mealName");
            ArrayList list = new ArrayList();
            // An empty range never enters the loop and yields an empty list, not null.
            while (statement.step()) {
                list.add(new MealPlanEntry(statement.getLong(idIndex), statement.getLong(dateIndex),
                        statement.getText(categoryIndex), statement.getText(mealNameIndex)));
            }
            return list;
        } finally {
            // Runs in finally, so the statement is closed even when binding, stepping or reading a
            // column throws.
            statement.close();
        }
    }

    @Override
    public final Flow getMealsFrom(long startDate) {
        // Long.MAX_VALUE is the exclusive upper bound, so every date from startDate upward is kept
        // except Long.MAX_VALUE itself.
        return CancellableContinuations.observeTables(database, new String[]{"meal_plan_entries"},
                (Function1) connection -> readBetween((ResourceProvider) connection, startDate, Long.MAX_VALUE));
    }

    @Override
    public final Flow getMealsBetween(long startDate, long endDate) {
        return CancellableContinuations.observeTables(database, new String[]{"meal_plan_entries"},
                (Function1) connection -> readBetween((ResourceProvider) connection, startDate, endDate));
    }

    @Override
    public final Object getMealsBetweenSync(long startDate, long endDate, Continuation continuation) {
        return ConnectionUtils.perform(continuation, (Function1) connection -> readBetween((ResourceProvider) connection, startDate, endDate), database, true, false);
    }

    @Override
    public final Object insert(MealPlanEntry meal, Continuation continuation) {
        Object unit = ConnectionUtils.perform(continuation, new ScreenLambda(5, this, meal), database, false, true);
        // A suspended call must hand COROUTINE_SUSPENDED back unchanged so the coroutine can
        // resume later; any completed result is replaced by UnitResult.INSTANCE.
        return unit == CoroutineSingletons.COROUTINE_SUSPENDED ? unit : UnitResult.INSTANCE;
    }

    @Override
    public final Object insertAll(List meals, Continuation continuation) {
        // Same suspension handling as insert; the whole list goes to one ScreenLambda in a single
        // perform call.
        Object unit = ConnectionUtils.perform(continuation, new ScreenLambda(6, this, meals), database, false, true);
        return unit == CoroutineSingletons.COROUTINE_SUSPENDED ? unit : UnitResult.INSTANCE;
    }

    @Override
    public final Object updateMealName(long id, String newName, Continuation continuation) {
        // Values follow placeholder order: newName fills mealName, id the WHERE clause; an id with
        // no row changes nothing.
        return ConnectionUtils.write(continuation, database, "UPDATE meal_plan_entries SET mealName = ? WHERE id = ?", newName, id);
    }

    @Override
    public final Object deleteAll(Continuation continuation) {
        return ConnectionUtils.write(continuation, database, "DELETE FROM meal_plan_entries");
    }

    @Override
    public final Object deleteOldMeals(long timestamp, Continuation continuation) {
        // Strictly older only: an entry dated exactly timestamp is kept.
        return ConnectionUtils.write(continuation, database, "DELETE FROM meal_plan_entries WHERE date < ?", timestamp);
    }
}

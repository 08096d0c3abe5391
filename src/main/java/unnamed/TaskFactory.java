/*
 * create wraps the configuration in TaskParams and asks createTask, so either name reaches the
 * implementer's override.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

// androidx.sqlite.db.SupportSQLiteOpenHelper.Factory under another name. Callers name its method
// createTask or createDatabase; an implementer overrides one of the two.
public interface TaskFactory extends SupportSQLiteOpenHelper.Factory {
    /**
     * At least one of these two must be overridden, or the calls bounce between them until the
     * stack overflows.
     */
    default SupportSQLiteOpenHelper createTask(TaskParams params) {
        return createDatabase(params);
    }

    default SupportSQLiteOpenHelper createDatabase(TaskParams params) {
        return createTask(params);
    }

    @Override
    default SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return createTask(new TaskParams(configuration));
    }
}

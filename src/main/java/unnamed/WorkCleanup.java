/*
 * Two entry points to Schedulers.schedule that take the same configuration and scheduler list. One
 * takes the WorkDatabase directly, and the other reads it from a TransactionalDatabase's database
 * field.
 */
package unnamed;

import androidx.work.Configuration;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;

import java.util.List;

// androidx.work.impl.utils CancelWorkRunnable.reschedulePendingWorkers: hands the pending work to the
// schedulers again (Schedulers.schedule).
public final class WorkCleanup {
    public static void cleanup(Configuration configuration, WorkDatabase database, List schedulers) {
        Schedulers.schedule(configuration, database, schedulers);
    }

    public static void schedule(Configuration configuration, TransactionalDatabase database, List schedulers) {
        Schedulers.schedule(configuration, database.database, schedulers);
    }
}

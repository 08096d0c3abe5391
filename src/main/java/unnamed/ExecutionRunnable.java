/*
 * Reschedules work once a run has ended. It cancels that work's spec on every scheduler in the
 * list, then hands all pending work to Schedulers.schedule with the stored configuration, database
 * and the same scheduler list.
 */
package unnamed;

import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;

import java.util.List;
import androidx.work.impl.model.WorkGenerationalId;

// androidx.work.impl.Schedulers.registerRescheduling's runnables, merged by kind; kind 2 runs after a
// work run ended: cancel it on every scheduler, then schedule the pending work again.
public final class ExecutionRunnable implements Runnable {
    public final List schedulers;
    public final WorkGenerationalId id;
    public final LogConfig configuration;
    public final WorkDatabase workDatabase;
    public final int kind;

    public ExecutionRunnable(List schedulers, WorkGenerationalId id, LogConfig configuration, WorkDatabase workDatabase, int kind) {
        this.schedulers = schedulers;
        this.id = id;
        this.configuration = configuration;
        this.workDatabase = workDatabase;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Each element is cast to Scheduler, so a foreign element in the raw list throws
        // ClassCastException before anything is rescheduled.
        for (Object scheduler : this.schedulers) {
            ((Scheduler) scheduler).cancel(this.id.getWorkSpecId());
        }
        // Cancelling comes first so each scheduler drops this spec before pending work, which can
        // include it again, is scheduled.
        Schedulers.schedule(this.configuration.configuration, this.workDatabase, this.schedulers);
    }
}

/*
 * A WorkManagerImpl subclass that also keeps its constructor arguments in public final fields, so
 * callers can read them without going through getters. The super constructor gets the same
 * arguments first. supportDatabase is built once per instance as a TransactionalDatabase over the
 * same WorkDatabase held in database, so the two fields always reach one database.
 */
package unnamed;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.List;

// androidx.work.impl.WorkManagerImpl with what its getters return held in fields, as callers read
// them.
public class WorkDatabase2 extends WorkManagerImpl {
    public final WorkDatabase database;
    public final TransactionalDatabase supportDatabase;
    public final Configuration configuration;
    public final List schedulers;

    public WorkDatabase2(Context context, Configuration configuration, TaskExecutor taskExecutor, WorkDatabase database, List schedulers, Processor processor, Trackers trackers) {
        super(context, configuration, taskExecutor, database, schedulers, processor, trackers);
        this.database = database;
        this.supportDatabase = new TransactionalDatabase(database);
        this.configuration = configuration;
        this.schedulers = schedulers;
    }
}

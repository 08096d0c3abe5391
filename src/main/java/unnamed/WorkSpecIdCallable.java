/*
 * When called, looks up work by tag in the owner's work database, appends the matching IDs to the
 * caller's list and returns the status records for that tag.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class WorkSpecIdCallable implements Callable {
    public final WorkerScheduler owner;
    public final ArrayList ids;
    public final String tag;

    public WorkSpecIdCallable(WorkerScheduler owner, ArrayList ids, String tag) {
        this.owner = owner;
        this.ids = ids;
        this.tag = tag;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        WorkDatabase wm = this.owner.workDatabase;
        ArrayList tagIds = new ArrayList(wm.workTagDao().getWorkSpecIdsWithTag(this.tag));
        // The caller's list is changed before the status query runs.
        this.ids.addAll(tagIds);

        return wm.workSpecDao().getWorkStatusPojoForTag(this.tag);
    }
}

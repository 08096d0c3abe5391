/*
 * Tracks per-work timers and their start times in two maps guarded by one lock object. stopTimer
 * removes the timer for a work id and, only when one was present, logs the stop and drops its
 * start time, so stopping an unknown id does nothing.
 */
package unnamed;

import java.util.HashMap;
import androidx.work.RunnableScheduler;
import androidx.work.impl.model.WorkGenerationalId;

public final class WorkTimer {
    public static final String TAG = androidx.work.Logger.tagWithPrefix("WorkTimer");
    public final HashMap startTimes = new HashMap();
    public final HashMap timers = new HashMap();
    public final RunnableScheduler scheduler;
    public final Object lock = new Object();

    public WorkTimer(RunnableScheduler scheduler) {
        this.scheduler = scheduler;
    }

    public final void stopTimer(WorkGenerationalId workId) {
        synchronized (this.lock) {
            if (this.timers.remove(workId) != null) {
                androidx.work.Logger.get().debug(TAG, "Stopping timer for " + workId);
                this.startTimes.remove(workId);
            }
        }
    }

}

package unnamed;

import androidx.work.impl.model.WorkGenerationalId;

// androidx.work.impl.utils WorkTimer.WorkTimerRunnable: when the time limit of a run
// is up, drops its timer.
public final class WorkTimerRunnable implements Runnable {
    public final WorkTimer timer;
    public final WorkGenerationalId workId;

    public WorkTimerRunnable(WorkTimer timer, WorkGenerationalId workId) {
        this.timer = timer;
        this.workId = workId;
    }

    @Override
    public final void run() {
        synchronized (this.timer.lock) {
            if (this.timer.timers.remove(this.workId) != null) {
                this.timer.startTimes.remove(this.workId);
            }
        }
    }
}

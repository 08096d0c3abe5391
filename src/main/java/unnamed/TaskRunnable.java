/*
 * Whatever its kind, run passes its tracked work to the owner's cancelScheduled; kind, owner and
 * task are fixed when it is built.
 */
package unnamed;

// A Runnable chosen by kind; kind 2 is WorkManager's time limit: when it
// fires, the tracked work is no longer scheduled.
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final PrimitiveSetBuilder owner;
    public final TrackedWork task;

    public TaskRunnable(int kind, PrimitiveSetBuilder owner, TrackedWork task) {
        this.kind = kind;
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        owner.cancelScheduled(task);
    }
}

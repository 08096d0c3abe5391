package unnamed;

// androidx.work.impl.ExecutionListener (the processor's callback when a work run ends) with the run's
// id as JobInfo (WorkGenerationalId).
public interface ExecutionListener {
    void onExecuted(JobInfo id, boolean needsReschedule);
}

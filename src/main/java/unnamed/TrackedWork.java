package unnamed;

// androidx.work's WorkGenerationalId / StartStopToken (the work a timeout is tracked for) under another name.
public final class TrackedWork {
}

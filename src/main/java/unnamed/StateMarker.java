package unnamed;

// androidx.work.Operation.State under another name (the base of IN_PROGRESS).
public abstract class StateMarker extends OperationState {
}

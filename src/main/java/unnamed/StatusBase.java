package unnamed;

// androidx.work.Operation.State under another name (the base of SUCCESS).
public abstract class StatusBase extends OperationState {
}

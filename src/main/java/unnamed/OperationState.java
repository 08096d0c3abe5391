package unnamed;

// androidx.work.Operation.State (its constructor is package-private there, so a stand-in).
public abstract class OperationState {
}

package unnamed;

// androidx.work.Operation.State as a class of its own (its constructor is package-private there).
public abstract class OperationState {
}

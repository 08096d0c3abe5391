/*
 * toString shows the error's message, for example "FAILURE (disk full)", prints "null" for a
 * missing message, and throws NullPointerException when error is null.
 */
package unnamed;

// androidx.work.Operation.State.FAILURE: the state of a failed operation, with its error.
public final class FailureStatus extends OperationState {
    public final Throwable error;

    public FailureStatus(Throwable error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "FAILURE (" + this.error.getMessage() + ")";
    }
}

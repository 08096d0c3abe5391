package unnamed;

// kotlin.Result.Failure under another name: the exception a failed result holds.
public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}

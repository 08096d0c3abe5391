/*
 * Wraps the exception a failed result carries; the field never changes after construction.
 */
package unnamed;

// kotlin.Result.Failure (the failed value of a Result) under another name.
public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}

/*
 * equals and hashCode defer to the exception, and Throwable compares by identity unless a subclass
 * overrides it, so two failures match only when they hold the same exception object; a null
 * exception makes both throw.
 */
package unnamed;

// kotlin.Result.Failure (the failed value of a Result) under another name.
public class FailureValue {
    public final Throwable exception;

    public FailureValue(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FailureValue && exception.equals(((FailureValue) other).exception);
    }

    @Override
    public int hashCode() {
        return exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ')';
    }
}

/*
 * Wraps a result value, which may be a FailureValue carrying an exception; equality and hashing
 * follow the wrapped value.
 */
package unnamed;

import java.io.Serializable;

public final class SuccessResult implements Serializable {
    public final Object value;

    public SuccessResult(Object value) {
        this.value = value;
    }

    /**
     * Returns the exception of a FailureValue and null for anything else, including null.
     */
    public static final Throwable failure(Object o) {
        if (o instanceof FailureValue) {
            return ((FailureValue) o).exception;
        }
        return null;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof SuccessResult) {
            Object otherValue = ((SuccessResult) o).value;
            if (ObjectChecks.areEqual(this.value, otherValue)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object value = this.value;
        if (value == null) {
            return 0;
        }
        return value.hashCode();
    }

    @Override
    public final String toString() {
        Object value = this.value;
        // A wrapped FailureValue prints as itself; any other value prints as Success(value), for
        // example Success(42).
        if (value instanceof FailureValue) {
            return ((FailureValue) value).toString();
        }
        return "Success(" + value + ")";
    }
}

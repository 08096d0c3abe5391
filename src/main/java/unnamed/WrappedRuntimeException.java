/*
 * Unchecked exception pairing an ErrorCode with a cause; getCause returns the stored field, which
 * holds the same cause given to super.
 */
package unnamed;

public final class WrappedRuntimeException extends RuntimeException {
    public final ErrorCode errorCode;
    public final Throwable cause;

    @Override
    public final Throwable getCause() {
        return this.cause;
    }

    public WrappedRuntimeException(ErrorCode errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
        this.cause = cause;
    }
}

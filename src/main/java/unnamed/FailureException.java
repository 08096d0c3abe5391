/*
 * A Throwable carrying a message and a kind number, cheap to create because it captures no stack.
 */
package unnamed;

// androidx.concurrent.futures AbstractResolvableFuture's anonymous Throwables (merged by kind): a
// marker exception without a stack trace.
public final class FailureException extends Throwable {
    public final int kind;

    public FailureException(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    /**
     * Returning this without calling super skips capturing the stack, so getStackTrace gives an
     * empty array.
     */
    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}

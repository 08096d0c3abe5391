/*
 * Carries the Throwable of a failed outcome; FAILURE is one shared instance with a fixed message.
 */
package unnamed;

import java.util.Objects;

public final class FailureHolder
{
    public final Throwable cause;
    public static final FailureHolder FAILURE;
    
    static {
        FAILURE = new FailureHolder(new FailureException("Failure occurred while trying to finish a future.", 0));
    }
    
    public FailureHolder(final Throwable e) {
        // A null cause is rejected here with a NullPointerException.
        Objects.requireNonNull(e);
        this.cause = e;
    }
}

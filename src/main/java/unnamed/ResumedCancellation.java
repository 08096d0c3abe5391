/*
 * Exceptional result that marks a cancelled continuation and carries an int flag changed
 * atomically through a static field updater.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ResumedCancellation extends ExceptionalResult
{
    private volatile int _resumed$volatile = 0;
    // the updater finds its field by name
    public static final AtomicIntegerFieldUpdater resumedUpdater;
    
    static {
        // Renaming this field or making it non-volatile would make newUpdater throw during class
        // initialization.
        resumedUpdater = AtomicIntegerFieldUpdater.newUpdater(ResumedCancellation.class, "_resumed$volatile");
    }
    
    public ResumedCancellation(final CancellableContinuation cancellableContinuation, final Throwable cause, final boolean handled) {
        // A null cause is replaced by a CancellationException naming the continuation, so super
        // always receives a non-null cause.
        super(cause == null ? new CancellationException("Continuation " + cancellableContinuation + " was cancelled normally") : cause, handled);
    }
}

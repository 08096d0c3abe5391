/*
 * Records that a coroutine ended with cause, and handled, passed to the superclass unchanged, says
 * whether that exception was already handled.
 */
package unnamed;

// kotlinx.coroutines.CompletedExceptionally under another name.
public class ExceptionalResult extends kotlinx.coroutines.CompletedExceptionally {
    public ExceptionalResult(Throwable cause, boolean handled) {
        super(cause, handled);
    }
}

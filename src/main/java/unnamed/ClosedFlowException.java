/*
 * Cancellation that carries the object that raised it and a fixed message.
 */
package unnamed;

import java.util.concurrent.CancellationException;

// kotlinx.coroutines.flow.internal.AbortFlowException (ends a collection early; owner is the
// collector that threw it) under another name.
public final class ClosedFlowException extends CancellationException {
    /**
     * Transient, so serialization drops the owner.
     */
    public final transient Object owner;

    public ClosedFlowException(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }
}

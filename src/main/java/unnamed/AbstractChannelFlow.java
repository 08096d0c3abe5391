/*
 * Declares one hook, create, that builds a flow of the same kind from a context, a capacity and an
 * overflow policy.
 */
package unnamed;

// kotlinx.coroutines.flow.internal.ChannelFlow (a flow run through a channel) under another name.
public abstract class AbstractChannelFlow {
    public abstract AbstractChannelFlow create(CancellableContinuation context, int capacity, OverflowPolicy onBufferOverflow);
}

/*
 * Base for flows that collect an upstream through a buffered channel. The constructor fixes the
 * upstream, context, buffer capacity and overflow policy for good. Subclasses say how to obtain
 * the upstream and how to collect it into a FlowCollector, which may suspend through the given
 * Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

// kotlinx.coroutines.flow.internal.ChannelFlowOperator (a channel flow over an upstream flow) under
// another name.
public abstract class ChannelFlow extends AbstractChannelFlow {
    public final StreamCollector upstream;
    public final CancellableContinuation context;
    public final int capacity;
    public final OverflowPolicy onBufferOverflow;

    public ChannelFlow(StreamCollector upstream, CancellableContinuation context, int capacity, OverflowPolicy onBufferOverflow) {
        this.upstream = upstream;
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    public abstract StreamCollector getUpstream();

    public abstract Object collectUpstream(FlowCollector collector, Continuation continuation);
}

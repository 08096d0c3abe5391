/*
 * Wraps an upstream StreamCollector as a ChannelFlow. collectUpstream forwards collection directly
 * to the upstream. create builds a sibling with a new continuation, integer argument and
 * OverflowPolicy, but the same upstream.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChannelFlowProducer extends ChannelFlow {
    public ChannelFlowProducer(StreamCollector streamCollector, CancellableContinuation continuation, int i, OverflowPolicy overflowPolicy) {
        super(streamCollector, continuation, i, overflowPolicy);
    }

    @Override
    public final StreamCollector getUpstream() {
        return upstream;
    }

    @Override
    public final Object collectUpstream(FlowCollector flowCollector, Continuation continuation) {
        Object collect = upstream.collect(flowCollector, continuation);
        // The suspension marker must be returned unchanged so the caller suspends too. Any
        // completed result is reported as Unit, whatever the upstream returned.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final AbstractChannelFlow create(CancellableContinuation continuation, int i, OverflowPolicy overflowPolicy) {
        return new ChannelFlowProducer(upstream, continuation, i, overflowPolicy);
    }
}

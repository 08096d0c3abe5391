/*
 * Presents an upstream state source as a flow that also exposes its current value, delegating
 * collection and value reads to it.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.CoroutineContext;

public final class SharedFlowWrapper implements SharedFlowCore, StreamCollector, StateValue {
    public final StateSource upstream;

    public SharedFlowWrapper(StateSource upstream) {
        this.upstream = upstream;
    }

    @Override
    public final StreamCollector fuse(CoroutineContext context, int i, OverflowStrategy overflow) {
        // When i is 0, 1 or -2 and overflow is DROP_OLDEST, this wrapper is returned unchanged;
        // any other combination, such as i = 5, goes to FlowFusion.fuse.
        return (((i < 0 || i >= 2) && i != -2) || overflow != OverflowStrategy.DROP_OLDEST) ? FlowFusion.fuse(this, context, i, overflow) : this;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation2 continuation2) {
        this.upstream.collect(flowCollector, continuation2);
        // Returns the suspended marker whatever the upstream call returned.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object getValue() {
        return this.upstream.getValue();
    }
}

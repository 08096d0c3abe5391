/*
 * A Flow contract whose collect takes the project's continuation type; the inherited Flow.collect
 * is bridged to it by a cast.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.CoroutineContext;

// kotlinx.coroutines.flow.StateFlow (and FusibleFlow's fuse) under another name; collect takes the
// continuation as a Continuation2.
public interface SharedFlowCore extends kotlinx.coroutines.flow.Flow {
    StreamCollector fuse(CoroutineContext context, int capacity, OverflowStrategy onBufferOverflow);

    Object collect(FlowCollector collector, Continuation2 continuation);

    @Override
    default Object collect(FlowCollector collector, Continuation continuation) {
        return collect(collector, (Continuation2) continuation);
    }
}

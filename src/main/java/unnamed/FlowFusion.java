/*
 * fuse never returns: whatever context, capacity or overflow strategy is asked for, it throws
 * UnsupportedOperationException naming the flow, so such a flow keeps its own context and buffer.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

// kotlinx.coroutines.flow.internal.FusibleFlow's fuse for flows that cannot fuse further
// (StateFlow's fuseStateFlow falls back to it) under another name.
public final class FlowFusion {
    public static StreamCollector fuse(StreamCollector flow, CoroutineContext context, int capacity, OverflowStrategy onBufferOverflow) {
        throw new UnsupportedOperationException("Changing the context or buffer of " + flow + " is not supported");
    }
}

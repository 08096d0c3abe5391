/*
 * Collects the flow at one index of the shared array, handing IndexedCollector the shared channel
 * and that index, and counts itself off on the shared counter when it ends.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.atomic.AtomicInteger
import kotlin.collections.IndexedValue

class IndexedFlowCollector(
    private val flows: Array<Flow<Any?>>,
    private val index: Int,
    private val remaining: AtomicInteger,
    private val channel: Channel<IndexedValue<Any?>>
) {
    suspend fun collectFlow() {
        try {
            flows[index].collect(IndexedCollector(channel, index))
        } finally {
            // The finally block runs on normal completion, failure and cancellation, so each
            // collector decrements once; only the call that reaches zero closes the channel, so
            // the channel stays open while any flow is still collecting.
            if (remaining.decrementAndGet() == 0) channel.close()
        }
    }
}

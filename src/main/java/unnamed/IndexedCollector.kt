/*
 * Tags each emitted value with the fixed index of its flow, so the combiner can tell which flow
 * produced it.
 */
package unnamed

import kotlin.collections.IndexedValue
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

// The collector combineInternal (kotlinx.coroutines.flow.internal) runs for one flow: it sends each
// value with the flow's index to the combining channel, then yields.
class IndexedCollector(
    private val channel: SendChannel<IndexedValue<Any?>>,
    private val index: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // send suspends while the channel is full, which paces this flow to the combiner.
        channel.send(IndexedValue(index, value))
        // yield lets other collectors run after each value, so one fast flow cannot starve them,
        // and it throws if this coroutine was cancelled.
        yield()
    }
}

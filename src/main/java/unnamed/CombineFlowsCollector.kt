package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger
import kotlin.collections.IndexedValue

class CombineFlowsCollector(
    private val flows: Array<Flow<Any?>>,
    private val holder: LazyInitializer,
    private val combineTransform: EmitFirstNonDefault,
    private val receiver: FlowCollector<Any?>
) {
    suspend fun collectCombined(scope: CoroutineScope) {
        val size = flows.size
        // With no flows, this returns without emitting anything.
        if (size == 0) return

        val latestValues = arrayOfNulls<Any>(size)
        java.util.Arrays.fill(latestValues, UNINITIALIZED)
        var remainingUninitialized = size

        // The capacity equals the number of flows, so one pending value per flow fits without the
        // collectors suspending.
        val channel = Channel<IndexedValue<Any?>>(size)
        val activeFlows = AtomicInteger(size)
        repeat(size) { index ->
            scope.launch { IndexedFlowCollector(flows, index, activeFlows, channel).collectFlow() }
        }

        // These are per-slot generation stamps. The byte counter wraps, so 127 + 1 becomes -128.
        val lastBatchGeneration = ByteArray(size)
        var currentGeneration: Byte = 1

        while (true) {
            // Wait for the first value of the next batch
            var result = channel.receiveCatching().getOrNull() ?: break

            // Drain the values already buffered, keeping the latest value for each slot.
            while (true) {
                val idx = result.index
                val prev = latestValues[idx]
                latestValues[idx] = result.value
                if (prev === UNINITIALIZED) remainingUninitialized--

                // If this slot was already seen in the current generation, it belongs
                // to the next batch — stop draining and proceed to the transform.
                if (lastBatchGeneration[idx] == currentGeneration) break

                lastBatchGeneration[idx] = currentGeneration
                result = channel.tryReceive().getOrNull() ?: break
            }

            // Emit only once every flow has produced at least one value, e.g. with three flows,
            // after the third first value arrives.
            if (remainingUninitialized == 0) {
                val results = arrayOfNulls<FlowValue>((holder.invoke() as Array<*>).size)
                // The transform gets a fresh copy each time, so later updates to latestValues
                // don't change an array it has already received.
                latestValues.copyInto(results as Array<Any?>)
                combineTransform.invoke(receiver, results)
            }

            currentGeneration = (currentGeneration + 1).toByte()
        }
    }

    private companion object {
        private val UNINITIALIZED = Any()
    }
}

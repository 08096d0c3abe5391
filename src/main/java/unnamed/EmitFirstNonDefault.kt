/*
 * Emits to the collector the first array element that is not EmptyValue.value, or EmptyValue.value
 * when no element differs.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

object EmitFirstNonDefault {
    suspend operator fun invoke(collector: FlowCollector<FlowValue>, values: Array<out FlowValue?>) {
        val nonEmpty = values.firstOrNull { it != EmptyValue.value } ?: EmptyValue.value
        collector.emit(nonEmpty)
    }
}

/*
 * Acts as a flow collector whose mode decides what happens to each value. It can skip the first
 * value, forward values while a predicate holds, capture the first match, emit the configured tags
 * that match, or hand the value to a ValueHandler. The modes that stop collection throw
 * ClosedFlowException carrying this collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TagFilterFlow(
    private val mode: Int,
    private val param: Any,
    private val downstream: Any
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Only the first value is dropped: with a, b, c, the count goes from 0 to 1 on a,
                // then b and c are forwarded.
                val counter = param as EmitCounter
                if (counter.count < 1) {
                    counter.count++
                } else {
                    @Suppress("UNCHECKED_CAST")
                    (downstream as FlowCollector<Any?>).emit(value)
                }
            }
            1 -> {
                val predicate = param as suspend (Any?) -> Boolean
                val result = predicate(value)
                if (result) {
                    @Suppress("UNCHECKED_CAST")
                    (downstream as FlowCollector<Any?>).emit(value)
                } else {
                    // The first value that fails the predicate is not forwarded and throws to stop
                    // collection.
                    throw ClosedFlowException(this)
                }
            }
            2 -> {
                val predicate = param as suspend (Any?) -> Boolean
                val result = predicate(value)
                if (result) {
                    (downstream as ErrorHolder).value = value
                    // The matching value is stored before throwing, so the holder keeps the first
                    // match.
                    throw ClosedFlowException(this)
                }
            }
            3 -> {
                val tags = param as Array<String>
                @Suppress("UNCHECKED_CAST")
                val deviceTags = value as Set<String>
                // A set keeps each configured tag once even if several device tags match it, and
                // nothing is emitted when none match.
                val result = buildSet {
                    for (tag in tags) {
                        for (deviceTag in deviceTags) {
                            if (StringMatcher.matches(tag, deviceTag)) {
                                add(tag)
                            }
                        }
                    }
                }
                if (result.isNotEmpty()) {
                    @Suppress("UNCHECKED_CAST")
                    (downstream as FlowCollector<Any?>).emit(result)
                }
            }
            else -> {
                (param as ValueHandler).handle(downstream as ValueTarget, value as FlowValue)
            }
        }
    }

    /**
     * Tag filtering uses mode 3, with the tags as param.
     */
    constructor(downstream: FlowCollector<Any?>, tags: Array<String>) : this(3, tags, downstream)
}

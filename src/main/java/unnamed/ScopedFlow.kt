/*
 * One Flow type whose collect behaviour depends on kind. Kind 0 collects a ScopedFlowSource, kind
 * 1 runs source as a suspend block on the collector, and any other value combines an array of
 * flows. Kind 0 and the combining branch both start their block undispatched in a
 * FlowScopeCoroutine built from the caller's continuation. The type of source must match kind, or
 * the cast in collect throws ClassCastException.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Gemeinsame Flow-Implementierung; [kind] wählt, wie [source] gesammelt wird. */
class ScopedFlow(private val source: Any?, private val kind: Int) : Flow<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            // Sammelt die Quelle in einem eigenen Scope, ohne Umweg über den Dispatcher
            0 -> suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                val block = SourceCollectBlock(source as ScopedFlowSource, collector, null)
                val scope = FlowScopeCoroutine(continuation.context, continuation)
                val result = startUndispatchedScope(scope, scope, block)
                // Returning COROUTINE_SUSPENDED suspends the caller until the continuation is
                // resumed. Any other result means the block finished at once, so Unit is returned
                // without suspending.
                if (result === COROUTINE_SUSPENDED) result else Unit
            }
            // Führt den Flow-Block mit einem prüfenden Collector im aktuellen Kontext aus
            1 -> {
                val safeCollector = SafeFlowCollector(collector, coroutineContext)
                try {
                    (source as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
                } finally {
                    // The finally releases the collector even when the block throws or is
                    // cancelled.
                    safeCollector.releaseIntercepted()
                }
            }
            // Kombiniert mehrere Flows in einem eigenen Scope
            else -> suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                val flows = source as Array<Flow<Any?>>
                val arrayFactory = FlowArrayFactory(flows, 1)
                val transform = CombineTransform(3, null)
                val block = CombineBlock(flows, arrayFactory, transform, collector, null)
                val scope = FlowScopeCoroutine(continuation.context, continuation)
                val result = startUndispatchedScope(scope, scope, block)
                if (result === COROUTINE_SUSPENDED) result else Unit
            }
        }
    }
}

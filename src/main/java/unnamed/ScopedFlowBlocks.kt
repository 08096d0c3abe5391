/*
 * Provides what a scoped flow collection runs on: a scope coroutine that passes its outcome to the
 * waiting caller, a way to start a block in that scope, a collector that rejects emissions from
 * other coroutines, and factories for the blocks that collect a channel-backed source or combine
 * several flows. startUndispatchedScope runs block on the current thread with the
 * FlowScopeCoroutine as its completion. If block suspends, the scope resumes uCont when it
 * finishes. If block finishes without suspending, its value is returned directly and neither the
 * scope nor uCont is resumed, so the caller must use that return value. The source block hands the
 * produced channel to emitAll, which consumes it until it closes. CombineTransform returns the
 * same EmitFirstNonDefault value whatever kind it is given, and each CombineBlock run builds a
 * fresh CombineFlowsCollector in its own scope.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// The pieces ScopedFlow runs, which are internal to kotlinx.coroutines (flowScope, SafeCollector,
// combine's blocks), under the names ScopedFlow uses.

/**
 * kotlinx.coroutines.flow.internal.FlowCoroutine: the scope a flow collects in; when it completes
 * after a suspension, the collecting caller (uCont) resumes.
 */
@OptIn(InternalCoroutinesApi::class)
class FlowScopeCoroutine(context: CoroutineContext, private val uCont: Continuation<Unit>) :
    AbstractCoroutine<Unit>(context, true, true) {
    /**
     * Normal completion resumes the waiting caller with Unit; onCancelled below resumes it with
     * the cause instead, so the caller receives a single outcome.
     */
    override fun onCompleted(value: Unit) {
        uCont.resume(value)
    }

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        uCont.resumeWithException(cause)
    }
}

/**
 * kotlinx.coroutines.intrinsics.startUndispatchedOrReturn: runs block on this thread until it first
 * suspends; returns COROUTINE_SUSPENDED or block's result.
 */
fun <R> startUndispatchedScope(scope: FlowScopeCoroutine, receiver: R, block: suspend R.() -> Unit): Any? =
    block.startCoroutineUninterceptedOrReturn(receiver, scope)

/** kotlinx.coroutines.flow.internal.SafeCollector: emissions must come from the collecting coroutine. */
class SafeFlowCollector(
    private val collector: FlowCollector<Any?>,
    private val collectContext: CoroutineContext
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Compares the Job of the emitting coroutine with the collecting one. A value emitted from
        // another coroutine throws IllegalStateException before it reaches collector, and two
        // contexts that both lack a Job pass.
        check(currentCoroutineContext()[Job] === collectContext[Job]) {
            "Flow invariant is violated: emission from another coroutine is detected"
        }
        collector.emit(value)
    }

    /** Nothing is intercepted here, so there is nothing to release. */
    fun releaseIntercepted() {
    }
}

/** kotlinx.coroutines.flow.internal.ChannelFlow as ScopedFlow sees it: produces its values in a scope. */
interface ScopedFlowSource {
    fun produceIn(scope: CoroutineScope): ReceiveChannel<Any?>
}

/** ChannelFlow.collect's block: emits everything the source produces in this scope. */
fun SourceCollectBlock(source: ScopedFlowSource, collector: FlowCollector<Any?>, unused: Any?): suspend CoroutineScope.() -> Unit =
    { collector.emitAll(source.produceIn(this)) }

/** combine's arrayFactory ({ arrayOfNulls(flows.size) }). */
fun FlowArrayFactory(flows: Array<Flow<Any?>>, kind: Int): LazyInitializer = LazyInitializer(flows, kind)

/** combine's transform (kind 3: emit the first value that is not the empty marker). */
fun CombineTransform(kind: Int, unused: Any?): EmitFirstNonDefault = EmitFirstNonDefault

/** combine's block: combineInternal over the flows in this scope. */
fun CombineBlock(
    flows: Array<Flow<Any?>>,
    arrayFactory: LazyInitializer,
    transform: EmitFirstNonDefault,
    collector: FlowCollector<Any?>,
    unused: Any?
): suspend CoroutineScope.() -> Unit =
    { CombineFlowsCollector(flows, arrayFactory, transform, collector).collectCombined(this) }

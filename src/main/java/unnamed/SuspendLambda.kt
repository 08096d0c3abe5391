/*
 * A compiled suspend lambda is its own continuation, and the caller's continuation reaches it
 * through start, which wraps it in Completion so it fits each of the three continuation types the
 * lambdas cast to. From then on the context comes from that completion, and every resumeWith
 * drives invokeSuspend once. The completion is resumed only when a call finishes instead of
 * suspending.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda (the class a compiled suspend lambda extends) under
 * the same name: invokeSuspend runs the state machine from its label; resumeWith re-enters it
 * after a suspension and hands the outcome to the completion, as BaseContinuationImpl does.
 */
abstract class SuspendLambda(
    @JvmField val arity: Int,
    @JvmField val completion: kotlin.coroutines.Continuation<Any?>?
) : Continuation2, Continuation, ContinuationHandle {

    abstract fun invokeSuspend(result: Any?): Any?

    open fun create(value: Any?, completion: Continuation2): Continuation2 =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    open fun create(value: Any?, completion: Continuation): Continuation =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    open fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        // A failed Result is not rethrown here: its exception becomes a KotlinResults.failure
        // value that invokeSuspend receives as its argument, while a success passes its plain
        // value, null included.
        val param = result.exceptionOrNull()?.let { KotlinResults.failure(it) } ?: result.getOrNull()
        val outcome = try {
            val value = invokeSuspend(param)
            // Returning here leaves the completion untouched; whatever resumes this lambda later
            // calls resumeWith again.
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // A thrown error reaches the completion as a failed Result; with no completion the outcome
        // is dropped.
        completion?.resumeWith(outcome)
    }

    /** The caller's continuation seen under the names the lambdas cast their completion to. */
    private class Completion(private val delegate: kotlin.coroutines.Continuation<Any?>) : Continuation2, Continuation, ContinuationHandle {
        override val context: CoroutineContext get() = delegate.context

        override fun resumeWith(result: Result<Any?>) = delegate.resumeWith(result)
    }

    companion object {
        /**
         * Starts block (whose invoke creates a copy bound to the given completion and runs it) as
         * the body of a suspend call: its result, or COROUTINE_SUSPENDED until it resumes
         * continuation.
         */
        @JvmStatic
        fun start(block: (Any?, Any?) -> Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
            block(null, Completion(continuation))
    }
}

package unnamed

import androidx.compose.runtime.ProduceStateScope

/**
 * Gibt Werte entweder an einen [ProduceStateScope] (caseIndex 0) oder an den Kanal eines
 * Producer-Scopes weiter.
 */
class StateFlowEmitter(
    @JvmField val scope: TaskScope,
    @JvmField val caseIndex: Int
) : ValueCollector {

    /**
     * caseIndex 0 sets the state value and never suspends. Other cases send to a channel and may
     * suspend.
     */
    override fun emit(value: Any?, continuation: ContinuationHandle): Any? {
        var unit: Any? = UnitValue.INSTANCE
        when (caseIndex) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (scope as ProduceStateScope<Any?>).value = value
                return unit
            }
            else -> {
                var frame: EmitContinuation? = null
                if (continuation is EmitContinuation) {
                    val flags = continuation.label
                    // A set sign bit marks a frame of this method being re-entered. Clearing it
                    // reuses that frame and its label; otherwise a new frame wraps the caller's
                    // continuation.
                    if ((flags and Int.MIN_VALUE) != 0) {
                        continuation.label = flags - Int.MIN_VALUE
                        frame = continuation
                    }
                }
                if (frame == null) {
                    frame = EmitContinuation(this, continuation)
                }
                val pending = frame.result
                val label = frame.label
                if (label != 0) {
                    if (label == 1) {
                        CoroutineSupport.throwOnFailure(pending)
                    } else {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    CoroutineSupport.throwOnFailure(pending)
                    val producer = scope as SuccessResult
                    // null wird als Platzhalter in den Kanal gesendet
                    val element = value ?: CoroutineSupport.NULL_VALUE
                    frame.label = 1
                    val sent = producer.channel.send(frame, element)
                    val suspended = SuspendMarker.COROUTINE_SUSPENDED
                    if (sent === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
        }
    }
}

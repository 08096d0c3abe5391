package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.collectState(state: ErrorHolder) {
    var pending = state.c
    // Replace the null marker by a real null before emitting
    if (pending === NullSurrogate.NULL) pending = null
    emit(pending)
    // Cleared only after emit returns; if emit throws, state.c keeps the pending value.
    state.c = null
}

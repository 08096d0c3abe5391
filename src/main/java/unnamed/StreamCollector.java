/*
 * Lets collect take a ValueCollector and SuspendContinuation by casting them to the kotlinx
 * FlowCollector and Continuation types.
 */
package unnamed;

public interface StreamCollector extends kotlinx.coroutines.flow.Flow {
    default Object collect(ValueCollector collector, SuspendContinuation continuation) {
        return collect((kotlinx.coroutines.flow.FlowCollector) collector, (kotlin.coroutines.Continuation) continuation);
    }
}

/*
 * Adds a collect method taking a Continuation2 to StateValue's value-reading contract.
 */
package unnamed;

// kotlinx.coroutines.flow.MutableStateFlow (what a read-only state flow wraps) under another name.
public interface StateSource extends StateValue {
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, Continuation2 continuation);
}

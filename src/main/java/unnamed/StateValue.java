/*
 * A single-getter contract that returns the current value as an untyped Object.
 */
package unnamed;

// kotlinx.coroutines.flow.StateFlow's value under another name.
public interface StateValue {
    Object getValue();
}

/*
 * Each call gets the collector to emit to and the current value.
 */
package unnamed;

// The action a flow operator runs for each value (a lambda).
public interface ValueHandler {
    void handle(ValueTarget target, FlowValue value);
}

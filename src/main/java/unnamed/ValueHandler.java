package unnamed;

// Stand-in for the action a flow operator runs for each value (a lambda in the Kotlin source).
public interface ValueHandler {
    void handle(ValueTarget target, FlowValue value);
}

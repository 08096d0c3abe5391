package unnamed;

public interface StreamCollector {
    /**
     * Sends values to the given collector and returns an untyped result.
     */
    Object collect(ValueCollector collector, SuspendContinuation continuation);
}

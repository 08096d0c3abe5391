package unnamed;

// The element type of combined flows (any value, like Kotlin's Any?).
public interface FlowValue {
}

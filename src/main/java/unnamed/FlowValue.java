package unnamed;

// Stand-in for the element type of combined flows (Any? in the Kotlin source).
public interface FlowValue {
}

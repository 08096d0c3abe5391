package unnamed;

// The output AbstractSerializer's write hooks write to; it declares nothing.
public interface OutputTarget {
}

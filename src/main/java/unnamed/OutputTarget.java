package unnamed;

// Stand-in for the output AbstractSerializer's write hooks write to; it declares nothing.
public interface OutputTarget {
}

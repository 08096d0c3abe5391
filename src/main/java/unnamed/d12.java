package unnamed;

// Stand-in for the R8-renamed value type whose double value DoubleValueExtractor reads.
public interface d12 {
    double getDoubleValue();
}

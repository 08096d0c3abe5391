/*
 * One reading, a double, that DoubleValueExtractor pulls out.
 */
package unnamed;

// A value whose double DoubleValueExtractor reads.
public interface DoubleValue {
    double getDoubleValue();
}

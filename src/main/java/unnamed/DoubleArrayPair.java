/*
 * Mutable holder of an x-value array and a y-value array.
 */
package unnamed;

public final class DoubleArrayPair {
    public double[] xValues;
    public double[] yValues;
}

/*
 * Plain mutable holder for two int arrays and a double array, null until assigned.
 */
package unnamed;

public final class SampleData {
    public int[] indices;
    public int[] counts;
    public double[] values;
}

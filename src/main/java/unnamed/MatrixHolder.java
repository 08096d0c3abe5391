/*
 * Mutable holder for a 2-D double array; null until assigned.
 */
package unnamed;

public final class MatrixHolder {
    public double[][] matrix;
}

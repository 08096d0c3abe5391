package unnamed;

// A static empty matrix, read without being used (class initialisation) in the
// commons-math copies.
public final class MatrixDefaults {
    public static final double[][] EMPTY = new double[0][];
}

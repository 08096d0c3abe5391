package unnamed;

// Stand-in for a static empty matrix that R8 left as a bare read (class initialisation) in the
// commons-math copies.
public final class MatrixDefaults {
    public static final double[][] EMPTY = new double[0][];
}

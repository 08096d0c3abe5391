/*
 * Holds one static int constant, set to 0 in the static initializer.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final int ZERO;

    static {
        ZERO = 0;
    }
}

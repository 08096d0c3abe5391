/*
 * Holds one compile-time int constant, 0, for callers to read.
 */
package unnamed;

// A constant read in front of a rethrow (kotlinx.coroutines' stack trace recovery is off).
public final class Constants {
    public static final int VALUE = 0;
}

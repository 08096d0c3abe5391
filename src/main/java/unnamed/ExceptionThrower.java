/*
 * Always throws IllegalStateException whose message is prefix then value, so prefix "size " and
 * value 5 give "size 5".
 */
package unnamed;

// Throw helpers for Tink's key checks.
public final class ExceptionThrower {
    public static void throwIllegalStateMessage(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }
}

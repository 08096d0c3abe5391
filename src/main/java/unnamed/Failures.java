/*
 * Static helpers that never return normally: each builds an exception from its arguments and
 * throws it.
 */
package unnamed;

import java.security.GeneralSecurityException;

// Throw helpers (Tink's parameter checks, null arguments, log4j's frozen map).
public class Failures {
    /** Tink's parameter checks: prefix + value + suffix. */
    public static void fail(Object value, String suffix, String prefix) throws GeneralSecurityException {
        // The message reads prefix, value, suffix, so fail(17, " is invalid", "Key size ") throws
        // "Key size 17 is invalid".
        throw new GeneralSecurityException(prefix + value + suffix);
    }

    /** A null argument. */
    public static void raiseNull(String message) {
        throw new NullPointerException(message);
    }

    /** log4j SortedArrayStringMap's write to a frozen map. */
    public static void fail(String message) {
        throw new UnsupportedOperationException(message);
    }
}

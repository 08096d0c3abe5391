package unnamed;

import java.security.GeneralSecurityException;

// Throw helpers (Kotlin's require/check, protobuf's and Tink's checks).
public class Failures {
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Tink's parameter checks: prefix + value + suffix. */
    public static void fail(Object value, String suffix, String prefix) throws GeneralSecurityException {
        throw new GeneralSecurityException(prefix + value + suffix);
    }

    /** Kotlin's checkNotNull / check: an illegal state. */
    public static void raise(String message) {
        throw new IllegalStateException(message);
    }

    /** Kotlin's requireNotNull: a missing (null) argument. */
    public static void raiseMissing(String message) {
        throw new IllegalArgumentException(message);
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

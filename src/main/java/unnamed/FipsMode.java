/*
 * Stateless static helpers for FIPS compatibility, message text, enum names and the steps of a
 * field-by-field hashCode.
 */
package unnamed;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

// Helpers: Tink's AlgorithmFipsCompatibility check (1 = ALGORITHM_NOT_FIPS,
// 2 = ALGORITHM_REQUIRES_BORINGCRYPTO), a StringBuilder append-and-finish, and an exception factory.
public class FipsMode {
    public static boolean isCompatible(int compatibility) {
        // Value 2 counts as compatible unless FIPS-only mode is on without the FIPS module, and
        // every other value, not just 1, is compatible only outside FIPS-only mode; in FIPS-only
        // mode with the module present, 2 gives true and 1 gives false.
        if (compatibility == 2) {
            return !TinkFipsUtil.useOnlyFips() || TinkFipsUtil.fipsModuleAvailable();
        }
        return !TinkFipsUtil.useOnlyFips();
    }

    /**
     * The builder is changed and then returned in full, so builder "a=", text "b" and last ')'
     * give "a=b)".
     */
    public static String wrap(StringBuilder builder, String text, char last) {
        builder.append(text);
        builder.append(last);
        return builder.toString();
    }

    /** protobuf-lite cannot parse a message set into this message. */
    public static RuntimeException failure(Object message) {
        // The exception is returned for the caller to throw; it names the message's runtime class,
        // and a null message throws NullPointerException here.
        return new UnsupportedOperationException("Cannot parse a message set into " + message.getClass().getName());
    }

    /** androidx.work.NetworkType's name, from the enum held as an int (ordinal + 1). */
    public static String nameOf(int networkType) {
        // Values outside 1 to 6, including 0, return the text "null" instead of throwing; 3 gives
        // "UNMETERED".
        switch (networkType) {
            case 1: return "NOT_REQUIRED";
            case 2: return "CONNECTED";
            case 3: return "UNMETERED";
            case 4: return "NOT_ROAMING";
            case 5: return "METERED";
            case 6: return "TEMPORARILY_UNMETERED";
            default: return "null";
        }
    }

    /** The exception a check that always fails throws for the value it was given (CheckPredicate kind 13). */
    public static RuntimeException createException(Object value) {
        // String.valueOf turns a null value into the message "null".
        return new IllegalStateException(String.valueOf(value));
    }

    /** A message prefix with the int value appended (commons-compress' extra field checks). */
    public static String append(int value, String prefix) {
        return prefix + value;
    }

    /** One step of a data class's hashCode: (hash + value.hashCode()) * factor. */
    public static int addHash(int hash, int factor, Object value) {
        // Overflow wraps as in any hashCode; hash 0, a value hashing to 5 and factor 31 give 155,
        // and a null value throws NullPointerException.
        return (hash + value.hashCode()) * factor;
    }

    /** One step of a data class's hashCode for an int field: (hash + value) * factor. */
    public static int combineHash(int value, int hash, int factor) {
        // Integer.hashCode is the value itself, so value 2, hash 3 and factor 31 give (3 + 2) * 31
        // = 155.
        return (hash + Integer.hashCode(value)) * factor;
    }
}

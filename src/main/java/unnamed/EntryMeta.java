/*
 * The prefix kinds of keyset output.
 */
package unnamed;

// com.google.crypto.tink.proto.OutputPrefixType (how a keyset entry prefixes its output) under
// another name.
public enum EntryMeta {
    UNKNOWN_PREFIX,
    TINK,
    LEGACY,
    RAW,
    CRUNCHY;

    /** The proto enum number (getNumber): 0 UNKNOWN_PREFIX to 4 CRUNCHY. */
    public int code() {
        // The number is the declared position, so RAW gives 3 and reordering the constants changes
        // every number.
        return ordinal();
    }
}

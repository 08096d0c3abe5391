/*
 * Immutable record of eight values, all set in one constructor call.
 */
package unnamed;

// Tink's PrimitiveSet.Entry (a primitive with its key's prefix, status, prefix type, id and type URL)
// under another name.
public final class PrimitiveEntry {
    public final Object fullPrimitive;
    public final Object primitive;
    public final byte[] outputPrefix;
    public final KeyStatus status;
    public final EntryMeta outputPrefixType;
    public final int keyId;
    public final String keyType;
    public final ParsedKey key;

    /**
     * Arguments are positional and several share types; fullPrimitive and primitive are both
     * Object, so swapping them compiles unnoticed, and outputPrefix keeps the caller's array
     * uncopied.
     */
    public PrimitiveEntry(Object fullPrimitive, Object primitive, byte[] outputPrefix, KeyStatus status, EntryMeta outputPrefixType, int keyId, String keyType, ParsedKey key) {
        this.fullPrimitive = fullPrimitive;
        this.primitive = primitive;
        this.outputPrefix = outputPrefix;
        this.status = status;
        this.outputPrefixType = outputPrefixType;
        this.keyId = keyId;
        this.keyType = keyType;
        this.key = key;
    }
}

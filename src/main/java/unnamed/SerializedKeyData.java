/*
 * An immutable value holding a serialized key's five parts. The constructor is private, so
 * instances come only from create, which passes every argument through unchanged and checks
 * nothing.
 */
package unnamed;

// Tink's ProtoKeySerialization (a key as type URL, bytes, material type, prefix and id) under another name.
public final class SerializedKeyData {
    public final String typeUrl;
    public final KeyProtoData value;
    public final Object keyMaterialType;
    public final EntryMeta outputPrefixType;
    /**
     * Boxed rather than int, so it may be null.
     */
    public final Integer idRequirement;

    private SerializedKeyData(String typeUrl, KeyProtoData value, Object keyMaterialType, EntryMeta outputPrefixType, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.keyMaterialType = keyMaterialType;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }

    /**
     * Performs no checks: null or inconsistent parts are stored exactly as given.
     */
    public static SerializedKeyData create(String typeUrl, KeyProtoData value, Object keyMaterialType, EntryMeta outputPrefixType, Integer idRequirement) {
        return new SerializedKeyData(typeUrl, value, keyMaterialType, outputPrefixType, idRequirement);
    }
}

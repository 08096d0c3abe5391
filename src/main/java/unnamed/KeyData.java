package unnamed;

// Tink's serialized key (type URL, key value, material type, prefix) as a key manager receives it,
// under another name.
public class KeyData {
    /** ProtoKeySerialization.getTypeUrl (a String). */
    public Object typeUrl;
    /** ProtoKeySerialization.getValue (the serialized key proto, a KeyProtoData). */
    public Object value;
    /** ProtoKeySerialization.getOutputPrefixType (an EntryMeta). */
    public Object outputPrefixType;
    /** ProtoKeySerialization.getIdRequirementOrNull (an Integer or null). */
    public Object idRequirement;
}

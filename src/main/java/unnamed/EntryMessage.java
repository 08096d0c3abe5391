/*
 * Read-only accessors for one keyset entry's status, id, prefix type and data, with nested views
 * for its key data and name.
 */
package unnamed;

// Tink's proto Keyset.Key (one keyset entry) under another name.
public interface EntryMessage {
    KeyStatus getStatus();

    int getKeyId();

    Data getKeyData();

    EntryMeta getOutputPrefixType();

    Name getKey();

    EntryPayload getData();

    EntryMeta getMeta();

    int getNumber();

    // Tink's proto KeyData (type URL, serialized key, material type)
    interface Data {
        String getTypeUrl();

        KeyProtoData getValue();

        Object getKeyMaterialType();
    }

    interface Name {
        String getName();
    }
}

package unnamed;

// Tink's proto KeyData (the serialized key of a keyset entry) under another name.
public final class EntryPayload {
}

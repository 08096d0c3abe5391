/*
 * parseKey ignores its argument and returns null, so every caller must handle a null ParsedKey;
 * shared is created when the class loads.
 */
package unnamed;

// Tink's MutableSerializationRegistry.globalInstance() (parses serialized keys) under another name.
// No key parsers are registered here, so a key stays unparsed (null).
public final class KeyParserRegistry {
    public static final KeyParserRegistry shared = new KeyParserRegistry();

    public ParsedKey parseKey(SerializedKeyData serialization) {
        return null;
    }
}

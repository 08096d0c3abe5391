/*
 * A key that cannot be turned into a Primitive is reported by throwing GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

// Tink's internal KeyParser.KeyParsingFunction (turns a serialized key into a key object) under
// another name.
public interface KeySerializationParser {
    Primitive createPrimitive(KeyData keyData) throws GeneralSecurityException;
}

/*
 * Stores the token as given, untyped, with no copy or check.
 */
package unnamed;

// Tink's SecretBytes under another name: token holds the key material (a ByteUtil).
public final class KeyBytes {
    public final Object token;

    public KeyBytes(Object token) {
        this.token = token;
    }
}

/*
 * Keeps the key array as passed, not a copy, along with the counter value the key stream starts
 * from.
 */
package unnamed;

// Tink's ChaCha20 key stream cipher base (ChaCha20Base / InsecureNonceChaCha20Base) under another name.
public abstract class KeystreamCipher {
    public final byte[] key;
    public final int initialCounter;

    public KeystreamCipher(byte[] key, int initialCounter) {
        this.key = key;
        this.initialCounter = initialCounter;
    }
}

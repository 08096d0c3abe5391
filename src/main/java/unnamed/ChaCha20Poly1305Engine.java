/*
 * Keystream cipher that records a kind selector; key and initial counter go straight to
 * KeystreamCipher, which does the work.
 */
package unnamed;

// Tink's ChaCha20 (kind 0, 12-byte nonce) and XChaCha20 (kind 1, 24-byte nonce) key stream ciphers
// under another name.
public final class ChaCha20Poly1305Engine extends KeystreamCipher {
    public final int kind;

    public ChaCha20Poly1305Engine(byte[] key, int initialCounter, int kind) {
        super(key, initialCounter);
        this.kind = kind;
    }
}

/*
 * Abstract holder of two engines; subclasses decide through createEngine which cipher to build for
 * a given key and starting counter.
 */
package unnamed;

// Tink's ChaCha20Poly1305Base (AEAD from a ChaCha20 cipher for the data and one for the Poly1305
// key) under another name.
public abstract class ChaChaPolyBase {
    public KeystreamCipher primaryEngine;
    public KeystreamCipher secondaryEngine;

    public abstract KeystreamCipher createEngine(int initialCounter, byte[] key);
}

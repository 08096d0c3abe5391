/*
 * Cipher that builds two ChaCha20Poly1305Engine instances from one key array, and refuses to
 * construct when the FIPS compatibility check fails.
 */
package unnamed;

public final class ChaChaPolyCipher extends ChaChaPolyBase
{
    public final int mode;

    public ChaChaPolyCipher(final byte[] array, final int n) {
        super();
        // mode must be set before createEngine runs, because createEngine reads it to pick the
        // engine's last argument.
        this.mode = n;
        if (!FipsMode.isCompatible(1)) {
            RecordFactory3.throwGeneralSecurity("Can not use ChaCha20Poly1305 in FIPS-mode.");
            throw null;
        }
        // Both engines get the same key array; only the first argument, 1 or 0, differs.
        this.primaryEngine = this.createEngine(1, array);
        this.secondaryEngine = this.createEngine(0, array);
    }
    
    @Override
    public final KeystreamCipher createEngine(final int n, final byte[] array) {
        final int mode = this.mode;
        // Only mode 0 passes 0 as the last argument; every other mode value passes 1.
        switch (mode) {
            case 0: {
                return new ChaCha20Poly1305Engine(array, n, 0);
            }
            default: {
                return new ChaCha20Poly1305Engine(array, n, 1);
            }
        }
    }
}

/*
 * Supplies one EncryptionVerifier property per get call, chosen by the kind fixed at construction,
 * and reads the verifier afresh each time.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.poifs.crypt.EncryptionVerifier;

public final class EncryptionVerifierSupplier implements Supplier {

    public final EncryptionVerifier verifier;
    public final int kind;

    public EncryptionVerifierSupplier(EncryptionVerifier verifier, int kind) {
        this.verifier = verifier;
        this.kind = kind;
    }

    @Override
    public Object get() {
        EncryptionVerifier verifier = this.verifier;

        switch (kind) {
            case 0: return verifier.getSalt();
            case 1: return verifier.getEncryptedVerifier();
            case 2: return verifier.getEncryptedVerifierHash();
            case 3: return verifier.getEncryptedKey();
            // The spin count is boxed to an Integer here.
            case 4: return verifier.getSpinCount();
            case 5: return verifier.getCipherAlgorithm();
            case 6: return verifier.getChainingMode();
            // The default covers every other kind, e.g. both 7 and -1 yield the hash algorithm.
            default: return verifier.getHashAlgorithm();
        }
    }
}

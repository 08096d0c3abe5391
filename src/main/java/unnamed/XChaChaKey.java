/*
 * Builds a Tink XChaCha20-Poly1305 key from this program's own variant and key-byte types and
 * keeps the result in key, where callers read it.
 */
package unnamed;

import java.security.GeneralSecurityException;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.aead.XChaCha20Poly1305Key;
import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters;
import com.google.crypto.tink.util.SecretBytes;

// Tink's aead.XChaCha20Poly1305Key under another name; it holds the real key, built from the
// variant (by its name: TINK, CRUNCHY or NO_PREFIX), the key bytes and the id requirement.
public final class XChaChaKey implements Primitive {
    public final XChaCha20Poly1305Key key;

    public XChaChaKey(XChaCha20Poly1305Key key) {
        this.key = key;
    }

    public static XChaChaKey create(OutputPrefixType variant, KeyBytes keyBytes, Integer idRequirement) throws GeneralSecurityException {
        XChaCha20Poly1305Parameters.Variant realVariant;
        // The name is compared as a string, so any other name, or a null one, selects NO_PREFIX.
        if ("TINK".equals(variant.prefixName)) {
            realVariant = XChaCha20Poly1305Parameters.Variant.TINK;
        } else if ("CRUNCHY".equals(variant.prefixName)) {
            realVariant = XChaCha20Poly1305Parameters.Variant.CRUNCHY;
        } else {
            realVariant = XChaCha20Poly1305Parameters.Variant.NO_PREFIX;
        }
        // keyBytes.token must be a ByteUtil, or the cast throws ClassCastException.
        // SecretBytes.copyFrom copies the array, so later changes to bytes don't reach the key.
        byte[] bytes = ((ByteUtil) keyBytes.token).key;
        return new XChaChaKey(XChaCha20Poly1305Key.create(realVariant, SecretBytes.copyFrom(bytes, InsecureSecretKeyAccess.get()), idRequirement));
    }
}

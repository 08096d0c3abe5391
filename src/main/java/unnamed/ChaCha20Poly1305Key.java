/*
 * Builds validated ChaCha20-Poly1305 key objects that pair 32 raw key bytes with an output prefix
 * derived from the variant and the key id. createKey is the only way to construct one. It checks
 * that an id is present exactly when the variant is not NO_PREFIX, then checks the key length,
 * then computes the prefix.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class ChaCha20Poly1305Key extends KeyBase
{
    public final OutputPrefixType variant;
    public final ByteUtil keyBytes;
    public final ByteUtil outputPrefix;
    public final Integer idRequirement;

    private ChaCha20Poly1305Key(final OutputPrefixType variant, final ByteUtil keyBytes, final ByteUtil outputPrefix, final Integer idRequirement) {
        this.variant = variant;
        this.keyBytes = keyBytes;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }

    public static ChaCha20Poly1305Key createKey(final OutputPrefixType obj, final KeyBytes keyBytes, final Integer n) throws GeneralSecurityException {
        final ByteUtil byteUtil = (ByteUtil)keyBytes.token;
        // Prefixed variants need an id because the id is written into the prefix.
        if (obj != OutputPrefixType.NO_PREFIX && n == null) {
            Failures.fail(obj, " the value of idRequirement must be non-null", "For given Variant ");
            return null;
        }
        if (obj == OutputPrefixType.NO_PREFIX && n != null) {
            SecurityErrors.throwGeneralSecurity("For given Variant NO_PREFIX the value of idRequirement must be null");
            return null;
        }
        // Any other length is rejected; for example, a 16-byte key fails here.
        if (byteUtil.key.length != 32) {
            throw new GeneralSecurityException("ChaCha20Poly1305 key must be constructed with key of length 32 bytes, not " + byteUtil.key.length);
        }
        final ByteUtil prefix;
        if (obj == OutputPrefixType.NO_PREFIX) {
            prefix = ByteUtil.checkPrefix(new byte[0]);
        }
        else if (obj == OutputPrefixType.CRUNCHY) {
            // The prefix is five bytes: a 0x00 marker, then the id as a big-endian int
            // (ByteBuffer's default order); id 258 gives 00 00 00 01 02.
            prefix = ByteUtil.checkPrefix(ByteBuffer.allocate(5).put((byte)0).putInt((int)n).array());
        }
        else {
            if (obj != OutputPrefixType.TINK) {
                ExceptionThrower.throwIllegalStateMessage(obj, "Unknown Variant: ");
                return null;
            }
            // This uses the same layout with marker 0x01, so id 258 gives 01 00 00 01 02.
            prefix = ByteUtil.checkPrefix(ByteBuffer.allocate(5).put((byte)1).putInt((int)n).array());
        }
        return new ChaCha20Poly1305Key(obj, byteUtil, prefix, n);
    }
}

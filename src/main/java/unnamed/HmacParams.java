/*
 * Holds HMAC parameters without checking them, so variant and hashType accept any object, null
 * included. equals is inherited, so two instances with the same values are still distinct.
 */
package unnamed;

// Tink's HmacParameters (key size, tag size, variant, hash type) under another name.
public final class HmacParams {
    public final int keySize;
    public final int tagSize;
    public final Object variant;
    public final Object hashType;

    public HmacParams(int keySize, int tagSize, Object variant, Object hashType) {
        this.keySize = keySize;
        this.tagSize = tagSize;
        this.variant = variant;
        this.hashType = hashType;
    }
}

/*
 * Holds its own copy of a byte array, so later changes to the caller's array do not reach key.
 * Both factories make the same copy.
 */
package unnamed;

import java.util.Arrays;

// Tink's util.Bytes (an immutable copy of a byte array) under another name.
public final class ByteUtil {
    public final byte[] key;

    private ByteUtil(byte[] key) {
        this.key = key;
    }

    /** Bytes.copyFrom. */
    public static ByteUtil checkPrefix(byte[] data) {
        // A null array throws NullPointerException at data.length.
        return new ByteUtil(Arrays.copyOf(data, data.length));
    }

    /** Bytes.copyFrom (the name the XChaCha20Poly1305 parser uses). */
    public static ByteUtil copyFrom(byte[] data) {
        return checkPrefix(data);
    }
}

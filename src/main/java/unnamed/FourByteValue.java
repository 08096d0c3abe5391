/*
 * Reads the four bytes at offset as an unsigned little-endian number, so 01 00 00 00 gives 1 and
 * FF FF FF FF gives 4294967295; fewer than four bytes after offset throw.
 */
package unnamed;

import java.io.Serializable;

import org.apache.commons.compress.archivers.zip.ZipLong;

// commons-compress archivers.zip.ZipLong (an unsigned 32-bit little-endian value of a zip
// structure) under another name; value is getValue().
public final class FourByteValue implements Serializable {
    public final long value;

    public FourByteValue(byte[] bytes, int offset) {
        this.value = ZipLong.getValue(bytes, offset);
    }

    /** ZipLong.getBytes(long): the four little-endian bytes of value. */
    public static byte[] intToBytes(long value) {
        return ZipLong.getBytes(value);
    }
}

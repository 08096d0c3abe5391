/*
 * Wraps an int as an immutable, serializable value that is compared and hashed by that int, with
 * static helpers that delegate little-endian byte conversion to the commons-compress ZipShort. The
 * constructor checks no range and keeps whatever int it is given.
 */
package unnamed;

import java.io.Serializable;

// commons-compress archivers.zip.ZipShort (an unsigned 16-bit little-endian value of a zip
// structure) under another name; value is getValue().
public final class ZipShort implements Serializable {
    public final int value;

    public ZipShort(int value) {
        this.value = value;
    }

    /** ZipShort.getBytes(int): the two little-endian bytes of value. */
    public static byte[] toBytes(int value) {
        return org.apache.commons.compress.archivers.zip.ZipShort.getBytes(value);
    }

    /** ZipShort.putShort: writes the two little-endian bytes of value into buffer at offset. */
    public static void putBytes(int value, int offset, byte[] buffer) {
        // The argument order differs from commons-compress: this takes (value, offset, buffer) and
        // passes (value, buffer, offset), so a value of 0x0102 at offset 4 puts 0x02 in buffer[4]
        // and 0x01 in buffer[5].
        org.apache.commons.compress.archivers.zip.ZipShort.putShort(value, buffer, offset);
    }

    @Override
    public boolean equals(Object o) {
        // Compares value only, so new ZipShort(8) equals another new ZipShort(8).
        return o instanceof ZipShort && ((ZipShort) o).value == value;
    }

    @Override
    public int hashCode() {
        // Returning value itself keeps hashCode consistent with equals, which looks at nothing
        // else.
        return value;
    }

    @Override
    public String toString() {
        return "ZipShort value: " + value;
    }
}

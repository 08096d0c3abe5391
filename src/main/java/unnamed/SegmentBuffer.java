/*
 * Wraps one okio Buffer and copies its size and head segment into public fields after every
 * change, so code that reads size or head directly sees the buffer's current state. Every mutating
 * method follows the same two steps: it delegates to the Buffer, then calls sync(). Leaving out
 * the sync leaves the mirrored fields stale.
 */
package unnamed;

import java.nio.ByteBuffer;

import okio.Buffer;
import okio.ByteString;
import okio.Segment;

// okio.Buffer under another name: the bytes live in the wrapped okio.Buffer, and size and head
// mirror it after every change (sync()).
public final class SegmentBuffer {
    public final Buffer buffer = new Buffer();
    public long size;
    public Segment head;

    /**
     * Must run after any change made through buffer directly; otherwise size and head still
     * describe an older state.
     */
    public void sync() {
        size = buffer.size();
        head = buffer.head;
    }

    /**
     * Moves bytes out of source's buffer, so both sides are resynced: source shrank by byteCount
     * and this one grew by it.
     */
    public void write(SegmentBuffer source, long byteCount) {
        buffer.write(source.buffer, byteCount);
        source.sync();
        sync();
    }

    public void write(byte[] source, int offset, int byteCount) {
        buffer.write(source, offset, byteCount);
        sync();
    }

    /**
     * Returns how many bytes were taken from source; Buffer.write(ByteBuffer) declares
     * IOException, which is rethrown unchecked so this method declares nothing.
     */
    public int write(ByteBuffer source) {
        int count;
        try {
            count = buffer.write(source);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        sync();
        return count;
    }

    public void appendByte(int value) {
        buffer.writeByte(value);
        sync();
    }

    public void appendShort(int value) {
        buffer.writeShort(value);
        sync();
    }

    public void appendInt(int value) {
        buffer.writeInt(value);
        sync();
    }

    public void appendDecimalLong(long value) {
        buffer.writeDecimalLong(value);
        sync();
    }

    /**
     * Writes the value as unsigned hexadecimal text, so -1 becomes ffffffffffffffff rather than a
     * minus sign.
     */
    public void appendHexLong(long value) {
        buffer.writeHexadecimalUnsignedLong(value);
        sync();
    }

    public void appendUtf8(String text) {
        buffer.writeUtf8(text);
        sync();
    }

    public void appendByteString(ByteString byteString) {
        buffer.write(byteString);
        sync();
    }
}

/*
 * Reads field offsets of a flatbuffers table.
 */
package unnamed;

import java.nio.ByteBuffer;

// androidx.emoji2.text.flatbuffer MetadataItem (a flatbuffers Table): the buffer and position of one
// emoji's metadata; fieldOffset is the table's __offset (0 when the field is absent).
public final class EmojiCodePoint {
    public final ByteBuffer buffer;
    public final int position;

    public EmojiCodePoint(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    public int fieldOffset(int vtableOffset) {
        // The int at position is the signed distance to the vtable, whose first short is its
        // length in bytes.
        int vtable = this.position - this.buffer.getInt(this.position);
        // With length 8, vtableOffset 4 reads the short at vtable+4; vtableOffset 10 is past the
        // end and gives 0.
        return vtableOffset < this.buffer.getShort(vtable) ? this.buffer.getShort(vtable + vtableOffset) : 0;
    }
}

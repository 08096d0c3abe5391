/*
 * Byte ring shared by a writer and a reader: write appends at inPos, growing the ring when full,
 * and read takes from outPos once owner.fillBuffer has produced a byte. free counts empty slots,
 * and both positions wrap by modulo.
 */
package unnamed;

import java.io.OutputStream;

// XmlBeans impl.store.Saver.InputStreamSaver.OutputStreamImpl (a ring of bytes: the encoder writes
// into it, the input stream reads from it) under another name; buffer is the ring and free how much
// room is left in it.
public final class PipeOutputStream extends OutputStream {
    public final EncodingInputStream owner;
    public byte[] buffer;
    public int free;
    public int inPos;
    public int outPos;

    public PipeOutputStream(EncodingInputStream owner) {
        this.owner = owner;
    }

    /** One byte, encoding ahead as needed; -1 at the end of the document. */
    public int read() {
        // A zero from fillBuffer means no byte is left, which ends the stream.
        if (owner.fillBuffer(1) == 0) {
            return -1;
        }
        // Masking turns a stored 0xFF into 255, never the -1 end marker.
        int value = buffer[outPos] & 0xFF;
        outPos = (outPos + 1) % buffer.length;
        free++;
        return value;
    }

    @Override
    public void write(int value) {
        // buffer starts null with free 0, so the first write allocates 4096 bytes.
        if (free == 0) {
            resize(1);
        }
        buffer[inPos] = (byte) value;
        inPos = (inPos + 1) % buffer.length;
        free--;
    }

    private void resize(int needed) {
        int used = buffer == null ? 0 : buffer.length - free;
        int size = buffer == null ? 4096 : buffer.length * 2;
        while (size - used < needed) {
            size *= 2;
        }
        byte[] grown = new byte[size];
        if (used > 0) {
            // Unread bytes are contiguous when outPos is before inPos, else wrapped: length 4,
            // outPos 3, inPos 1 copies buffer[3] then buffer[0], leaving outPos 0, inPos 2, free 6
            // in 8 bytes.
            if (outPos < inPos) {
                System.arraycopy(buffer, outPos, grown, 0, used);
            } else {
                int chunk = buffer.length - outPos;
                System.arraycopy(buffer, outPos, grown, 0, chunk);
                System.arraycopy(buffer, 0, grown, chunk, inPos);
            }
        }
        buffer = grown;
        outPos = 0;
        inPos = used;
        free = size - used;
    }
}

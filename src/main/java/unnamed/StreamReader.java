/*
 * A single read call bound to a source, buffer, offset and length, with kind choosing the path.
 * Kind 0 waits for data and then copies bytes out of an EncodingInputStream's ring buffer. Any
 * other kind delegates to an EncodingReader's decoder, which fills a char array. The result is the
 * count read, or -1 at end of stream on the byte path.
 */
package unnamed;

import java.io.Closeable;

public final class StreamReader implements ReadOperation
{
    public final int kind;
    public final Closeable source;
    public final Object buffer;
    public final int offset;
    public final int length;
    
    public StreamReader(final Closeable source, final Object buffer, final int offset, final int length, final int kind) {
        this.kind = kind;
        this.source = source;
        this.buffer = buffer;
        this.offset = offset;
        this.length = length;
    }
    
    @Override
    public final int read() {
        switch (this.kind) {
            case 0: {
                final EncodingInputStream encodingInputStream = (EncodingInputStream)this.source;
                final byte[] array = (byte[])this.buffer;
                final RingBuffer ring = encodingInputStream.ring;
                // awaitData returns how many bytes are readable, and 0 is treated as end of
                // stream.
                final int available = ring.supply.awaitData(this.length);
                if (available == 0) {
                    return -1;
                }
                int length = this.length;
                // A non-positive request returns 0 without moving the ring.
                if (length <= 0) {
                    length = 0;
                }
                else {
                    if (available < length) {
                        length = available;
                    }
                    final int readPos = ring.readPos;
                    final int writePos = ring.writePos;
                    final byte[] data = ring.data;
                    // When readPos is below writePos the readable bytes are contiguous; equal
                    // positions take the wrap path below.
                    if (readPos < writePos) {
                        System.arraycopy(data, readPos, array, this.offset, length);
                    }
                    else {
                        // the readable bytes may wrap around the end of the ring
                        final int n = data.length - readPos;
                        // Example: ring of 8, readPos 6, length 4 gives n = 2. Bytes 6 and 7 are
                        // copied, then bytes 0 and 1 follow at offset + 2, and readPos becomes (6
                        // + 4) % 8 = 2.
                        if (n >= length) {
                            System.arraycopy(data, readPos, array, this.offset, length);
                        }
                        else {
                            System.arraycopy(data, readPos, array, this.offset, n);
                            System.arraycopy(ring.data, 0, array, this.offset + n, length - n);
                        }
                    }
                    // The modulo keeps readPos inside the array, and readCount totals every byte
                    // handed out.
                    ring.readPos = (ring.readPos + length) % ring.data.length;
                    ring.readCount += length;
                }
                return length;
            }
            default: {
                final EncodingReader reader = (EncodingReader)this.source;
                final char[] array2 = (char[])this.buffer;
                // Returns whatever count the decoder reports, including its end-of-stream value.
                return reader.decoder.read(array2, this.offset, this.length);
            }
        }
    }
}

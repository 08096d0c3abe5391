/*
 * Reads ahead from source into buffer in chunks of up to 8192 bytes. exhausted and skip take bytes
 * from buffer and read from source only when buffer is empty.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

// okio.RealBufferedSource: buffer holds what was read ahead from source.
public final class RealBufferedSource {
    public final SourceBuffer buffer = new SourceBuffer();
    public final Source source;

    public RealBufferedSource(Source source) {
        this.source = source;
    }

    /** Nothing buffered and nothing more to read. */
    public boolean exhausted() {
        // Can block and fill buffer: when buffer is empty it reads one chunk, and it returns true
        // only if source returns -1.
        return buffer.size == 0 && source.read(buffer, 8192L) == -1L;
    }

    public void skip(long byteCount) throws IOException {
        // Skipping 10000 with 3000 buffered drops those 3000, reads a chunk and drops 7000 more.
        // If source ends first, EOFException is thrown and the bytes already skipped stay gone.
        while (byteCount > 0) {
            if (buffer.size == 0 && source.read(buffer, 8192L) == -1L) {
                throw new EOFException();
            }
            long toSkip = Math.min(byteCount, buffer.size);
            buffer.skip(toSkip);
            byteCount -= toSkip;
        }
    }

    public void close() {
        source.close();
        buffer.skip(buffer.size);
    }
}

package unnamed;

import java.io.EOFException;
import java.io.IOException;

// okio.RealBufferedSource under its R8 name: r is its buffer, c_2 the source it reads from.
public final class pi1 {
    public final SourceBuffer r = new SourceBuffer();
    public final u12 c_2;

    public pi1(u12 source) {
        this.c_2 = source;
    }

    /** exhausted(): nothing buffered and nothing more to read. */
    public boolean q4() {
        return r.size == 0 && c_2.read(r, 8192L) == -1L;
    }

    public void skip(long byteCount) throws IOException {
        while (byteCount > 0) {
            if (r.size == 0 && c_2.read(r, 8192L) == -1L) {
                throw new EOFException();
            }
            long toSkip = Math.min(byteCount, r.size);
            r.skip(toSkip);
            byteCount -= toSkip;
        }
    }

    public void close() {
        c_2.close();
        r.skip(r.size);
    }
}

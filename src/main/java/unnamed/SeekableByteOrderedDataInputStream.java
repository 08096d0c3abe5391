/*
 * Adds seeking to a byte-ordered stream by marking its start. Seeking backwards resets to the mark
 * and skips from zero; seeking forwards skips the difference. Positioned at 10, seekTo(4) resets
 * and skips 4, while positioned at 4, seekTo(10) skips 6.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableByteOrderedDataInputStream extends ByteOrderedDataInputStream {
    public SeekableByteOrderedDataInputStream(InputStream is) {
        super(is);
        if (is.markSupported()) {
            // The largest read limit keeps the mark valid however far the stream is read.
            this.is.mark(Integer.MAX_VALUE);
            return;
        }
        Logger.illegalArgument("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
        throw null;
    }

    public SeekableByteOrderedDataInputStream(byte[] data) {
        super(data);
        this.is.mark(Integer.MAX_VALUE);
    }

    public final void seekTo(long n) throws IOException {
        if (this.position > n) {
            this.position = 0;
            this.is.reset();
        } else {
            n -= this.position;
        }
        skipInternal((int) n);
    }
}

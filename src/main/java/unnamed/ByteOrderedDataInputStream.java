/*
 * Input stream over a DataInputStream that counts consumed bytes in position, so callers know
 * their offset in the data. skipInternal advances the same count.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

// androidx.exifinterface ExifInterface.ByteOrderedDataInputStream (package-private there), reduced to
// what the seekable copy uses: the wrapped stream, the read position, and skipping bytes.
public class ByteOrderedDataInputStream extends InputStream {
    public final DataInputStream is;
    public int position;

    public ByteOrderedDataInputStream(InputStream in) {
        this.is = new DataInputStream(in);
        // Marks the starting point with a read limit of 0; whether reset can return there later
        // depends on the underlying stream.
        this.is.mark(0);
        this.position = 0;
    }

    public ByteOrderedDataInputStream(byte[] bytes) {
        this(new ByteArrayInputStream(bytes));
    }

    @Override
    public int read() throws IOException {
        this.position++;
        return this.is.read();
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int bytesRead = this.is.read(b, off, len);
        this.position += bytesRead;
        return bytesRead;
    }

    @Override
    public int available() throws IOException {
        return this.is.available();
    }

    /** Skips exactly n bytes, or throws EOFException when the stream ends first. */
    public void skipInternal(int n) throws IOException {
        int totalSkipped = 0;
        while (totalSkipped < n) {
            // skip may stop short, or return 0 before the end, so the loop keeps going until all n
            // bytes are passed. When n is 0 or less the loop never runs.
            int skipped = (int) this.is.skip(n - totalSkipped);
            // When skip makes no progress, a single read tells a stall apart from the end: -1
            // means EOF, otherwise that byte counts as skipped. Example: with n = 3 and a skip
            // that always returns 0, three single reads do the work.
            if (skipped <= 0) {
                if (this.is.read() == -1) {
                    throw new EOFException("Reached EOF while skipping " + n + " bytes.");
                }
                skipped = 1;
            }
            totalSkipped += skipped;
        }
        // position changes once, after all n bytes are passed. When EOFException is thrown,
        // position keeps its old value even though bytes were consumed.
        this.position += totalSkipped;
    }
}

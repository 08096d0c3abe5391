/*
 * Serializes an XmlCursor's document into a circular char buffer and lets callers drain it. read
 * pulls more text through process until enough is buffered. It then copies out of the ring,
 * wrapping at the end of buf, and advances outPos and free.
 */
package unnamed;

// XmlBeans impl.store.Saver.TextSaver (the saver that writes a document's text into a ring of
// chars) under another name: buf is the ring, inPos where text is added, outPos where it is read
// and free how much room is left. Its walk (process) is package-private in XmlBeans.
public class CharSaver {
    public final XmlCursor cursor;
    public final SaveOptions options;
    public final String encoding;
    public char[] buf;
    public int inPos;
    public int outPos;
    public int free;

    public CharSaver(XmlCursor cursor, SaveOptions options, String encoding) {
        this.cursor = cursor;
        this.options = options;
        this.encoding = encoding;
    }

    /**
     * Buffered chars not yet read; 0 before buf exists.
     */
    public int getAvailable() {
        return buf == null ? 0 : buf.length - free;
    }

    /** Saver.process: saves the next part of the document into buf; false once all is saved. */
    public boolean process() {
        throw new UnsupportedOperationException("XmlBeans impl.store.Saver is not accessible");
    }

    /** TextSaver.read: up to length chars, or -1 once the document is exhausted. */
    public int read(char[] buffer, int offset, int length) {
        int available = getAvailable();
        // Asks for at least one char even when length is 0, so an exhausted document still reports
        // -1 rather than 0.
        while (available < Math.max(length, 1) && process()) {
            available = getAvailable();
        }
        if (available == 0) {
            return -1;
        }
        if (buffer == null || length <= 0) {
            return 0;
        }
        if (available < length) {
            length = available;
        }
        // outPos equal to inPos with chars available means a full ring, so that case takes the
        // wrapping branch.
        if (outPos < inPos) {
            System.arraycopy(buf, outPos, buffer, offset, length);
        } else {
            int chunk = buf.length - outPos;
            if (chunk >= length) {
                System.arraycopy(buf, outPos, buffer, offset, length);
            } else {
                System.arraycopy(buf, outPos, buffer, offset, chunk);
                System.arraycopy(buf, 0, buffer, offset + chunk, length - chunk);
            }
        }
        // E.g. buf length 8, outPos 6, 4 chars wanted: 2 come from buf[6..7] and 2 from buf[0..1],
        // and outPos becomes (6 + 4) % 8 = 2.
        outPos = (outPos + length) % buf.length;
        free += length;
        return length;
    }
}

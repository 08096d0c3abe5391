/*
 * A Reader that hands each read to StaxReader.run with a StreamReader over the caller's buffer
 * range.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;

// XmlBeans impl.store.Saver.TextReader (a Reader over the saved text of a document) under another
// name; decoder is its TextSaver and store the store it reads inside.
public class EncodingReader extends Reader {
    public final CharSaver decoder;
    public final XmlDocumentStore store;
    public boolean closed;

    public EncodingReader(XmlCursor cursor, SaveOptions options) {
        // The decoder is made once per reader, from the cursor and options given.
        this.decoder = new CharSaver(cursor, options, null);
        this.store = cursor.store;
    }

    @Override
    public void close() {
        closed = true;
    }

    @Override
    public int read(char[] buffer, int offset, int length) throws IOException {
        // After close every read throws IOException; close itself only sets the flag.
        if (closed) {
            throw new IOException("Reader has been closed");
        }
        return StaxReader.run(store, new StreamReader(this, buffer, offset, length, 1));
    }
}

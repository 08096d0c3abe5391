/*
 * Adds nothing to EncodingReader: it is final and only passes the cursor and options to the super
 * constructor.
 */
package unnamed;

// XmlBeans impl.store.Saver.TextReader under another name (see EncodingReader).
public final class XmlReaderStream extends EncodingReader {
    public XmlReaderStream(XmlCursor cursor, SaveOptions options) {
        super(cursor, options);
    }
}

/*
 * The delegate base forwards every XMLStreamReader call to reader. The Location methods let this
 * object report its position by asking reader for its current location.
 */
package unnamed;

import javax.xml.stream.Location;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.util.StreamReaderDelegate;

// XmlBeans impl.store.Jsr173's reader base (an XMLStreamReader over a store that passes to the
// store's own reader) under another name.
public abstract class ReaderBase extends StreamReaderDelegate implements Location {
    public final XmlDocumentStore document;
    /**
     * The Location methods use this field, not getParent(), so they keep reading this reader even
     * if setParent later changes the delegate.
     */
    public final XMLStreamReader reader;

    public ReaderBase(XmlDocumentStore document, XMLStreamReader reader) {
        super(reader);
        this.document = document;
        this.reader = reader;
    }

    @Override
    public int getLineNumber() {
        // Asks reader for its location on every call, so the values follow the reader as it
        // advances.
        return reader.getLocation().getLineNumber();
    }

    @Override
    public int getColumnNumber() {
        return reader.getLocation().getColumnNumber();
    }

    @Override
    public int getCharacterOffset() {
        return reader.getLocation().getCharacterOffset();
    }

    @Override
    public String getPublicId() {
        return reader.getLocation().getPublicId();
    }

    @Override
    public String getSystemId() {
        return reader.getLocation().getSystemId();
    }
}

/*
 * Answers namespace queries by passing them to the wrapped StreamingXmlReader while holding the
 * lock of the owning XmlDocumentStore. The document and reader are stored in ReaderBase. Each of
 * the three lookups casts them back, takes the lock, delegates the query and unlocks in a finally
 * block, so the lock is released even when the delegate throws.
 */
package unnamed;

import java.util.Iterator;

import javax.xml.namespace.NamespaceContext;
import javax.xml.stream.Location;
import javax.xml.stream.XMLStreamReader;

public final class LockedXmlStreamReader extends ReaderBase implements XMLStreamReader, Location, NamespaceContext {

    @Override
    public final String getNamespaceURI(String prefix) {
        XmlDocumentStore document = (XmlDocumentStore) this.document;
        try {
            document.lock();
            return ((StreamingXmlReader) reader).getNamespaceURI(prefix);
        } finally {
            document.unlock();
        }
    }

    @Override
    public final String getPrefix(String namespaceURI) {
        XmlDocumentStore document = (XmlDocumentStore) this.document;
        try {
            document.lock();
            return ((StreamingXmlReader) reader).getPrefix(namespaceURI);
        } finally {
            document.unlock();
        }
    }

    @Override
    public final Iterator getPrefixes(String namespaceURI) {
        XmlDocumentStore document = (XmlDocumentStore) this.document;
        try {
            document.lock();
            // The iterator is obtained while the lock is held, but the caller walks through it
            // after the lock has been released.
            return ((StreamingXmlReader) reader).getPrefixes(namespaceURI);
        } finally {
            document.unlock();
        }
    }

    /**
     * The store passed here must be the one that guards this reader, because every query locks it
     * before using the reader.
     */
    public LockedXmlStreamReader(XmlDocumentStore document, StreamingXmlReader reader) {
        super(document, reader);
    }
}

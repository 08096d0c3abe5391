/*
 * Base for an XMLStreamReader over a document store that also answers namespace lookups. It
 * records the document's modification count at construction, and every namespace query checks it
 * first, so an edit during streaming raises ConcurrentModificationException. Each lookup runs on a
 * cursor from createCursor, with its state pushed before the work and popped after.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;

import javax.xml.namespace.NamespaceContext;
import javax.xml.stream.Location;
import javax.xml.stream.XMLStreamReader;

public abstract class StreamingXmlReader implements XMLStreamReader, NamespaceContext, Location {
    public final long expectedModCount;
    public final XmlDocumentStore document;

    public StreamingXmlReader(XmlCursor cursor) {
        this.document = cursor.document;
        this.expectedModCount = this.document.modCount;
    }

    public final void checkNotModified() {
        if (this.expectedModCount != this.document.modCount) {
            throw new ConcurrentModificationException("Document changed while streaming");
        }
    }

    public abstract XmlCursor createCursor();

    @Override
    public final String getNamespaceURI(String prefix) {
        checkNotModified();
        XmlCursor c = createCursor();
        c.pushState();
        // Makes sure the cursor's xobject is set before it is read.
        if (!c.isInitialized()) {
            c.ensureInitialized(false);
        }
        String result = c.xobject.getNamespaceUri(prefix, true);
        c.popState();
        return result;
    }

    @Override
    public final String getPrefix(String namespaceURI) {
        checkNotModified();
        XmlCursor c = createCursor();
        c.pushState();
        if (!c.isInitialized()) {
            c.ensureInitialized(false);
        }
        String result = (c.isInitialized() ? c.xobject : c.getXobject(false)).findPrefix(namespaceURI, null, false);
        c.popState();
        return result;
    }

    @Override
    public final Iterator getPrefixes(String namespaceURI) {
        checkNotModified();
        HashMap<String, String> prefixes = new HashMap<>();
        // The map holds at most one entry, so the iterator yields exactly the one prefix from
        // getPrefix, which may be null.
        prefixes.put(namespaceURI, getPrefix(namespaceURI));
        return prefixes.values().iterator();
    }
}

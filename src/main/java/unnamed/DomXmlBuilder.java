/*
 * Pairs a store with save options for building a document from load events.
 */
package unnamed;

// XmlBeans impl.store.Cur.CurLoadContext (builds a store document from load events; build is its
// finish) under another name. It is package-private in XmlBeans.
public final class DomXmlBuilder extends XmlDocumentStore.LoadContext {
    /**
     * Both fields are fixed at construction.
     */
    public final XmlDocumentStore store;
    public final SaveOptions options;

    public DomXmlBuilder(XmlDocumentStore store, SaveOptions options) {
        this.store = store;
        this.options = options;
    }

    public XmlCursor build() {
        throw new UnsupportedOperationException("XmlBeans impl.store.Cur.CurLoadContext is not accessible");
    }
}

/*
 * Link node variant that only fixes kind() at 4; its storage is the XmlDocumentStore passed up to
 * Link.
 */
package unnamed;

// XmlBeans impl.store.DomImpl.CdataNode (a CharNode of CDATA text) under another name.
public class CdataLink extends Link {
    public CdataLink(XmlDocumentStore store) {
        super(store);
    }

    @Override
    public int kind() {
        return 4;
    }
}

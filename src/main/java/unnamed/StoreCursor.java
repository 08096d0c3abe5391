/*
 * An abstract cursor that extends XmlCursor with a public node field, root creation, type
 * assignment, and a static factory for document roots.
 */
package unnamed;

import org.apache.xmlbeans.SchemaType;

// XmlBeans impl.store.Cur as the store hands it out (tempCursor), with the members callers use
// beyond XmlCursor's.
public abstract class StoreCursor extends XmlCursor {
    /** Cur.createDomDocumentRootXobj. */
    public static Xobj newDocument(XmlDocumentStore store, boolean fragment) {
        // Forwards store and fragment unchanged to createDocumentRoot.
        return createDocumentRoot(store, fragment);
    }

    /** Cur._xobj under the name ForwardingAdapter uses. */
    public Xobj node;

    /** Cur.createRoot: a new fragment root at the cursor. */
    public abstract void createRoot();

    /** Cur.setType: gives the node at the cursor that schema type. */
    public abstract void setType(SchemaType type, boolean complain);
}

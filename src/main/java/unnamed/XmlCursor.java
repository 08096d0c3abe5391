/*
 * An abstract cursor into an XML store that callers drive directly. The fields record the store,
 * the node the cursor is on, its container, and where the text from the last getChars call lies.
 * The abstract methods move the cursor, create elements, attributes and fragments, set text, and
 * copy or merge nodes, and subclasses must supply every one of them. The two concrete store entry
 * points, createDocumentRoot and Xobj.getUserObject, always throw UnsupportedOperationException.
 * Xobj models one store node, with its first child and its namespace lookups.
 */
package unnamed;

import javax.xml.namespace.QName;

// XmlBeans impl.store.Cur (the store's internal cursor, which XmlBeans' XmlCursor implementation
// wraps) under another name. It is an org.apache.xmlbeans.XmlCursor, so copies of generated types
// can return it from newCursor(). Cur is package-private in XmlBeans: the members here are its
// contract only.
public abstract class XmlCursor implements org.apache.xmlbeans.XmlCursor {
    /** Cur._locale, the store the cursor is in (callers use both names). */
    public XmlDocumentStore document;
    /**
     * This field is set separately from document, and nothing in this class keeps the two in step,
     * so a write to one is not seen through the other.
     */
    public XmlDocumentStore store;
    /** Cur._xobj, the store node the cursor is on. */
    public Xobj xobject;
    /** Cur._offSrc and Cur._cchSrc: where the text returned by getChars lies in that object. */
    public int charsOffset;
    /**
     * Read together with charsOffset after getChars. For example, offset 4 and length 3 mean
     * characters 4 to 6 of the returned object.
     */
    public int charsLength;
    /** Cur._xobj again, under the name the ObjectFunction copy uses. */
    public Xobj tree;
    /** The container node of Cur._xobj, for namespace lookups. */
    public Xobj container;

    /** Cur.createDomDocumentRootXobj: a new document (or fragment) root node in the store. */
    public static Xobj createDocumentRoot(XmlDocumentStore store, boolean fragment) {
        // Always throws, so no root can be built through this class; any caller must catch
        // UnsupportedOperationException.
        throw new UnsupportedOperationException("XmlBeans impl.store.Cur is not accessible");
    }

    /** Cur.weakCur: a cursor at this position that keeps the owner (a selection engine) informed. */
    public abstract XmlCursor registerSelector(Object owner);

    /** Cur.addToSelection. */
    public abstract void addResult(XmlCursor cursor);

    /** Cur.setValue. */
    public abstract void setText(String text);

    /** Cur.next. */
    public abstract void complete();

    public abstract void createElement(QName name);

    public abstract void createAttribute(QName name);

    public abstract void createFragment();

    /** Cur.getDom: the DOM node at the cursor. */
    public abstract XmlNodeWrapper getNode();

    public abstract void moveTo(Xobj node, int position);

    public abstract boolean mergeFrom(XmlCursor other);

    /** Cur.isContainer. */
    public abstract boolean isInContainer();

    /** Cur.release (a temporary cursor goes back to the store). */
    public abstract void release();

    /** Cur.moveNodeContents/copyNode: copies the node at this cursor to the target position. */
    public abstract void copyNodeTo(XmlCursor target);

    /** Cur.getChars: the object holding count characters at the cursor (see charsOffset). */
    public abstract Object getChars(int count);

    public abstract void pushState();

    public abstract void popState();

    public abstract boolean isInitialized();

    public abstract void ensureInitialized(boolean flag);

    /** Cur.getCharNodes: the last character node (DomImpl.CharNode) at the cursor, or null. */
    public abstract Link getLastLink();

    /** Cur.toRoot: moves to the start of the document. */
    public abstract void toDocumentStart();

    /** Cur.getXobj-like access to the node under the cursor. */
    public abstract Xobj getXobject(boolean create);

    // XmlBeans impl.store.Xobj (a node of the store) under another name.
    public abstract static class Xobj {
        /** Xobj._firstChild. */
        public Xobj first;

        /** Xobj.hasAttrs: whether the node has attributes. */
        public abstract boolean hasValue();

        /** Xobj.isFirstChildPtrDomUsable: whether first is the node's first DOM child as it is. */
        public abstract boolean isLinked();

        /** Xobj.getUser: the XmlObject this node stands for (impl.store is package-private in XmlBeans). */
        public Object getUserObject() {
            // Always throws unless a subclass overrides it, whereas each subclass has to supply
            // the abstract members.
            throw new UnsupportedOperationException("XmlBeans impl.store.Xobj is not accessible");
        }

        /** Xobj.namespaceForPrefix. */
        public abstract String getNamespaceUri(String prefix, boolean defaultAlwaysMapped);

        /** Xobj.prefixForNamespace. */
        public abstract String findPrefix(String namespaceUri, String suggestion, boolean createIfMissing);

        /** Xobj.namespaceForPrefix (under the name the Cursor copy uses). */
        public String resolve(String prefix, boolean defaultAlwaysMapped) {
            // Only forwards to getNamespaceUri, so overriding that method changes this one as
            // well.
            return getNamespaceUri(prefix, defaultAlwaysMapped);
        }
    }
}

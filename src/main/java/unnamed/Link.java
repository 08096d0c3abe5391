/*
 * Holds a run of characters as a reference into a shared chars object plus an offset and a count,
 * and answers node queries from its store. kind() is always 3, getName() is null, and cursors come
 * from store.tempCursor().
 */
package unnamed;

import javax.xml.namespace.QName;

// XmlBeans impl.store.DomImpl.TextNode (a CharNode: a run of characters in the store) under another
// name; prev is the previous node of the run's chain.
public class Link implements XmlNodeWrapper {
    public final XmlDocumentStore store;
    public Object chars;
    public int charsOffset;
    public int charCount;
    public Link prev;

    public Link(XmlDocumentStore store) {
        this.store = store;
    }

    /**
     * Sets all three fields together, so the offset and count always describe the chars object
     * they are stored with.
     */
    public void setChars(Object chars, int offset, int count) {
        this.chars = chars;
        this.charsOffset = offset;
        this.charCount = count;
    }

    @Override
    public XmlDocumentStore locale() {
        return store;
    }

    @Override
    public int kind() {
        return 3;
    }

    @Override
    public QName getName() {
        return null;
    }

    @Override
    public XmlCursor tempCursor() {
        return store.tempCursor();
    }
}

/*
 * Lets callers open an XmlCursor positioned on this node.
 */
package unnamed;

// XmlBeans impl.store.DomImpl.Dom's tempCur (a cursor on the node) under another name.
public interface CursorProvider {
    XmlCursor newCursor();
}

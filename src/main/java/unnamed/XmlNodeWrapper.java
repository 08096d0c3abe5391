/*
 * Declares a node view over an XmlDocumentStore with four members to implement: its store, a
 * numeric kind, a qualified name and a temporary cursor. The two default methods are aliases that
 * forward to kind and tempCursor, so overriding those two changes both names at once.
 */
package unnamed;

import javax.xml.namespace.QName;

// XmlBeans impl.store.DomImpl.Dom (a DOM node of the XmlBeans store) under another name.
public interface XmlNodeWrapper {
    XmlDocumentStore locale();

    /** The DomImpl node kind: 1 element, 2 attribute, 3 text, 4 CDATA, ... 9 document, 11 fragment. */
    int kind();

    QName getName();

    /** A temporary cursor on this node. */
    XmlCursor tempCursor();

    /** DomImpl.Dom.nodeType (the name the ObjectFunction copy uses): the same as kind(). */
    default int getNodeType() {
        return kind();
    }

    /** DomImpl.Dom.tempCur (the name the ObjectFunction copy uses): the same as tempCursor(). */
    default XmlCursor newCursor() {
        return tempCursor();
    }
}

/*
 * Copies the node held in an XmlNodeWrapper into the same store it comes from. When deep is false
 * it first tries a shallow copy through a temporary cursor: an element gets its name and cloned
 * attributes, an attribute its name only, a document a fresh empty root, and a fragment an empty
 * fragment. When deep is true, or the kind has no shallow form, it makes a full copy instead:
 * cursor copyNodeTo for kinds 1, 2, 7, 8, 9 and 11, and a new character node for kinds 3 and 4.
 * Kinds 5, 6, 10 and 12 and unknown kinds throw through PartFactory.throwRuntime.
 */
package unnamed;

import java.util.function.Function;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public final class NodeCloner implements Function {
    public final boolean deep;

    public NodeCloner(boolean deep) {
        this.deep = deep;
    }

    @Override
    public final Object apply(Object object) {
        XmlNodeWrapper cb=(XmlNodeWrapper) object;
        // Every copy is created in the source's own store, so the result belongs to the same
        // document as the node it copies.
        XmlDocumentStore store = cb.locale();
        XmlNodeWrapper owner = null;
        // A shallow copy is tried first; kinds it does not handle fall back to a full copy below
        if (!this.deep) {
            XmlCursor shallow;
            switch (cb.kind()) {
                case 1:
                    XmlCursor elementCursor = store.tempCursor();
                    elementCursor.createElement(cb.getName());
                    Element element = (Element) elementCursor.getNode();
                    NamedNodeMap attrs = ((Element) cb).getAttributes();

                    // Attributes are cloned deeply even for a shallow element copy, so their
                    // values are kept; only the child nodes are left out.
                    for(int i=0; i<attrs.getLength(); ++i) {
                        element.setAttributeNodeNS((Attr) attrs.item(i).cloneNode(true));
                    }

                    shallow = elementCursor;
                    break;
                case 2:
                    XmlCursor attributeCursor = store.tempCursor();
                    attributeCursor.createAttribute(cb.getName());
                    shallow = attributeCursor;
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 10:
                case 12:
                default:
                    shallow = null;
                    break;
                case 9:
                    XmlCursor documentCursor = store.tempCursor();
                    shallow = documentCursor;
                    // A document is copied as a newly created root in the cursor's store, with no
                    // children.
                    documentCursor.moveTo(XmlCursor.createDocumentRoot(documentCursor.store, false), 0);
                    break;
                case 11:
                    XmlCursor fragmentCursor = store.tempCursor();
                    shallow = fragmentCursor;
                    fragmentCursor.createFragment();
            }

            // A null cursor here means the kind has no shallow form; owner stays null and the
            // full-copy switch below runs.
            if (shallow != null) {
                owner = shallow.getNode();
                // Releasing only returns the temporary cursor; the node it built is already held
                // in owner.
                shallow.release();
            }
        }

        XmlNodeWrapper copy;
        if (owner == null) {
            Link textNode;
            switch (cb.kind()) {
                case 1:
                case 2:
                case 7:
                case 8:
                case 9:
                case 11:
                    XmlCursor target = store.tempCursor();
                    XmlCursor source = cb.tempCursor();
                    // copyNodeTo copies the whole subtree at the source position to the target;
                    // the node is read from the target before both temporary cursors are released.
                    source.copyNodeTo(target);
                    owner = target.getNode();
                    target.release();
                    source.release();
                    break;
                case 3:
                case 4:
                    XmlCursor textCursor = cb.tempCursor();
                    int kind=cb.kind();
                    // Kind 3 becomes a plain Link and kind 4 a CdataLink; both are filled with the
                    // characters the source cursor returns for its charCount, at the cursor's
                    // offset and length.
                    if(kind==3) {
                        textNode = new Link(store);
                    } else {
                        textNode = new CdataLink(store);
                    }

                    copy = textNode;
                    textNode.setChars(textCursor.getChars(((Link) cb).charCount), textCursor.charsOffset, textCursor.charsLength);
                    textCursor.release();
                    owner = copy;
                    break;
                case 5:
                case 6:
                case 10:
                case 12:
                    PartFactory.throwRuntime("Not impl");
                    return null;
                default:
                    PartFactory.throwRuntime("Unknown kind");
                    return null;
            }
        }

        return (Node) owner;
    }
}

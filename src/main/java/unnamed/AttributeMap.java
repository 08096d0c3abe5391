/*
 * Exposes an AttributeStore as a DOM NamedNodeMap. Each query or removal goes to
 * DomOperations.withStore, together with a small function object that carries the call's arguments
 * and an integer selector. Setting items goes through DomOperations.setNamedItem and
 * setNamedItemNS instead. Every method reads the public elements field on each call, so whatever
 * store it holds at that moment is the one used.
 */
package unnamed;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public final class AttributeMap implements NamedNodeMap {

    /**
     * Public and assigned from outside, as no constructor sets it; every method passes it on as it
     * stands.
     */
    public AttributeStore elements;

    @Override
    public int getLength() {
        return (Integer) DomOperations.withStore (elements, new SelectorFunction (12));
    }

    @Override
    public Node getNamedItem (final String name) {
        AttributeStore elements = this.elements;
        // The local copy is handed both to withStore and to the function object, so both see the
        // same store even if the field is reassigned during the call.
        return (Node) DomOperations.withStore (elements, new NamedItemFunction (0, elements, name));
    }

    @Override
    public Node getNamedItemNS (final String namespaceURI, final String localName) {
        return (Node) DomOperations.withStore (elements, new QualifiedItemFunction (namespaceURI, localName, 3));
    }

    @Override
    public Node item (int i) {
        return (Node) DomOperations.withStore (elements, new IndexedItemFunction (i, 1));
    }

    @Override
    public Node removeNamedItem (final String name) {
        return (Node) DomOperations.withStore (elements, new NameArgFunction (name, 4));
    }

    @Override
    public Node removeNamedItemNS (final String namespaceURI, final String localName) {
        return (Node) DomOperations.withStore (elements, new QualifiedItemFunction (namespaceURI, localName, 1));
    }

    @Override
    public Node setNamedItem (Node arg) {
        return DomOperations.setNamedItem (elements, arg);
    }

    @Override
    public Node setNamedItemNS (Node arg) {
        return DomOperations.setNamedItemNS (elements, arg);
    }

}

/*
 * Carries a namespace URI, a local name and a kind for a lookup or removal of an attribute by
 * qualified name. invoke ignores its node and throws UnsupportedOperationException on every call,
 * without reading the three fields.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

// XmlBeans impl.store.DomImpl's getNamedItemNS / removeNamedItemNS of an element's attributes (a
// lambda run by
// DomImpl.syncWrap on the element; chosen by kind). DomImpl is package-private in XmlBeans.
public final class QualifiedItemFunction implements Function1 {
    public final String namespaceUri;
    public final String localName;
    public final int kind;

    public QualifiedItemFunction(String namespaceUri, String localName, int kind) {
        this.namespaceUri = namespaceUri;
        this.localName = localName;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node) {
        throw new UnsupportedOperationException("XmlBeans impl.store.DomImpl is not accessible");
    }
}

/*
 * Carries kind, an element and an attribute name; invoke throws UnsupportedOperationException for
 * every node, so it never yields an attribute or any other value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

// XmlBeans impl.store.DomImpl's getNamedItem of an element's attributes (a lambda run by
// DomImpl.syncWrap on the element; chosen by kind). DomImpl is package-private in XmlBeans.
public final class NamedItemFunction implements Function1 {
    public final int kind;
    public final AttributeStore element;
    public final String name;

    public NamedItemFunction(int kind, AttributeStore element, String name) {
        this.kind = kind;
        this.element = element;
        this.name = name;
    }

    @Override
    public Object invoke(Object node) {
        throw new UnsupportedOperationException("XmlBeans impl.store.DomImpl is not accessible");
    }
}

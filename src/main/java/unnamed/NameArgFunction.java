/*
 * Stores a name and a kind; invoke throws UnsupportedOperationException for every node it is
 * given, so calling it never returns a value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

// XmlBeans impl.store.DomImpl's removeNamedItem of an element's attributes (a lambda run by
// DomImpl.syncWrap on the element; chosen by kind). DomImpl is package-private in XmlBeans.
public final class NameArgFunction implements Function1 {
    public final String name;
    public final int kind;

    public NameArgFunction(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node) {
        throw new UnsupportedOperationException("XmlBeans impl.store.DomImpl is not accessible");
    }
}

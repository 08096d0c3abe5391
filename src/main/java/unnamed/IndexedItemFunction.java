/*
 * A one-argument function that holds an attribute index and a kind. Invoking it on any node always
 * throws UnsupportedOperationException with a fixed message.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

// XmlBeans impl.store.DomImpl's item of an element's attributes (a lambda run by
// DomImpl.syncWrap on the element; chosen by kind). DomImpl is package-private in XmlBeans.
public final class IndexedItemFunction implements Function1 {
    public final int index;
    public final int kind;

    public IndexedItemFunction(int index, int kind) {
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node) {
        throw new UnsupportedOperationException("XmlBeans impl.store.DomImpl is not accessible");
    }
}

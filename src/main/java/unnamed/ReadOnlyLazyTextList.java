/*
 * Reads go straight to the wrapped list without copying, so later changes to that list show here.
 * add, set and remove keep AbstractList's versions, which throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

// protobuf's UnmodifiableLazyStringList (a read-only view of a LazyStringList) under another name.
public final class ReadOnlyLazyTextList extends AbstractList {
    public final List list;

    public ReadOnlyLazyTextList(List list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}

/*
 * unmodifiableView passes this list itself, not a copy, to a new ReadOnlyLazyTextList on every
 * call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// protobuf's LazyStringArrayList under another name.
public final class LazyTextArrayList extends ArrayList implements LazyTextList {
    public LazyTextArrayList(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    public List unmodifiableView() {
        return new ReadOnlyLazyTextList(this);
    }
}

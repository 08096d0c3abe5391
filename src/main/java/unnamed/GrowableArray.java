package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Grow-only array backed by a volatile {@link AtomicReferenceArray}.
 */
public final class GrowableArray {
    /**
     * Only ever replaced by a longer copy. Callers read the field once into a local so that one
     * call sees one array.
     */
    private volatile AtomicReferenceArray<Object> array;

    public GrowableArray(int initialCapacity) {
        array = new AtomicReferenceArray<Object>(initialCapacity);
    }

    public final int capacity() {
        return array.length();
    }

    /**
     * An index past the end reads as null instead of throwing.
     */
    public final Object getAt(int index) {
        AtomicReferenceArray<Object> curArray = array;
        // Read array.get(index) only if len > index (acquire barrier)
        return index < curArray.length() ? curArray.get(index) : null;
    }

    public final void setAt(int index, ArrayEntry object) {
        AtomicReferenceArray<Object> curArray = array;
        int curLen = curArray.length();
        // Modify array.set(index, object) only if len > index (release barrier)
        if (index < curLen) {
            curArray.set(index, object);
            return;
        }

        // grow array
        int newLen = Math.max(curLen * 2, index + 1);
        // The length at least doubles. Capacity 4 with index 10 gives 11, and index 5 gives 8.
        AtomicReferenceArray<Object> newArray = new AtomicReferenceArray<Object>(newLen);
        // copy all old elements of curArray to newArray
        for (int i = 0; i < curLen; i++) {
            newArray.set(i, curArray.get(i));
        }
        newArray.set(index, object);
        // publish the new array (volatile write)
        array = newArray;
    }
}

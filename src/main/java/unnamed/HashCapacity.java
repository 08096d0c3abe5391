/*
 * Forwards to ScatterMap's sizing functions; normalizeCapacity rounds up to one less than a power
 * of two, so 10 becomes 15.
 */
package unnamed;

import androidx.collection.ScatterMapKt;

// androidx.collection ScatterMap's capacity helpers (ScatterMapKt) under another name.
public final class HashCapacity {
    /**
     * This one control array is shared by every empty table, so it must never be written.
     */
    public static final long[] emptyControl = ScatterMapKt.EmptyGroup;

    public static int requiredCapacity(int capacity) {
        return ScatterMapKt.unloadedCapacity(capacity);
    }

    public static int normalizeCapacity(int capacity) {
        return ScatterMapKt.normalizeCapacity(capacity);
    }

    public static int growthLimit(int capacity) {
        return ScatterMapKt.loadedCapacity(capacity);
    }
}

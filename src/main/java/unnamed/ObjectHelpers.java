/*
 * Static equality and hashing that delegate to ObjectsCompat.
 */
package unnamed;

import androidx.core.util.ObjectsCompat;

// androidx.core.util.ObjectsCompat under another name.
public final class ObjectHelpers {
    /**
     * Two nulls are equal; one null against a non-null is not.
     */
    public static boolean equal(Object a, Object b) {
        return ObjectsCompat.equals(a, b);
    }

    /**
     * The values are hashed as an array, so their order changes the result.
     */
    public static int hash(Object... values) {
        return ObjectsCompat.hash(values);
    }
}

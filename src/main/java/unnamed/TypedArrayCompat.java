/*
 * Static helper that returns the value type stored at one TypedArray index.
 */
package unnamed;

import android.content.res.TypedArray;

public abstract class TypedArrayCompat {
    public static int getAttributeType(TypedArray typedArray, int index) {
        return typedArray.getType(index);
    }
}

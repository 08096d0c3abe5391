/*
 * Single static helper that leaves equality of any two objects to Kotlin's Intrinsics.areEqual.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

// kotlin.jvm.internal.Intrinsics.areEqual (null-safe equals) under another name.
public class CollectionEquality {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}

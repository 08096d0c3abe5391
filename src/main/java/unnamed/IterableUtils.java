/*
 * A List of 3 elements gives 3; an Iterable that is not a Collection, whose size is unknown
 * without iterating, gives 10.
 */
package unnamed;

// kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10) under another name.
public final class IterableUtils {
    public static int sizeOf(Iterable iterable) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : 10;
    }
}

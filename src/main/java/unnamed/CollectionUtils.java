/*
 * Static forwarders to Kotlin collection functions, plus a joinToString variant driven by a
 * default-argument bit mask.
 */
package unnamed;

import java.util.List;

// kotlin.collections.CollectionsKt helpers under another name.
public class CollectionUtils {
    public static List toList(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    public static Object first(Iterable iterable) {
        return kotlin.collections.CollectionsKt.first(iterable);
    }

    public static List sorted(Iterable iterable, java.util.Comparator comparator) {
        // Returns a new sorted list and leaves the iterable as it was.
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }

    /**
     * joinToString with Kotlin's default-argument mask: bit 1 separator, 2 prefix, 4 postfix,
     * 8 limit, 16 truncated, 32 transform; a set bit means "use the default".
     */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
                                      kotlin.jvm.functions.Function1 transform, int mask) {
        // Bits 8 and 16 are never read: limit is always -1 (no limit) and truncated is always
        // "...". E.g. mask 1 with separator "; " still joins with ", ", while mask 32 drops
        // transform.
        return kotlin.collections.CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    public static String join(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
                              kotlin.jvm.functions.Function1 transform, int mask) {
        // Gives the same result as joinToString with the same arguments.
        return joinToString(iterable, separator, prefix, postfix, transform, mask);
    }
}

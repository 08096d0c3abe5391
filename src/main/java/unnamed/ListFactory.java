/*
 * single and singletonList both return Kotlin's one-element read-only list; listOf hands the array
 * to Kotlin as its vararg.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

// kotlin.collections list factories under another name; single(e) is listOf(e).
public class ListFactory {
    public static List single(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List singletonList(Object element) {
        return CollectionsKt.listOf(element);
    }
}

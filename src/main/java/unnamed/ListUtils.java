/*
 * Gives the same result as ListFactory.listOf; the array goes to Kotlin as its vararg.
 */
package unnamed;

import java.util.List;

// kotlin.collections.CollectionsKt.listOf(vararg) under another name.
public final class ListUtils {
    public static List listOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}

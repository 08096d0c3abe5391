/*
 * One shared read-only empty list; adding to it throws UnsupportedOperationException.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

// kotlin.collections.EmptyList (what emptyList() returns) under another name.
public final class EmptyValueList {
    public static final List INSTANCE = CollectionsKt.emptyList();
}

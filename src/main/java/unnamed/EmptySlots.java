/*
 * One zero-length array shared by every user, since none can write into it.
 */
package unnamed;

// androidx.collection's shared empty long array (ContainerHelpersKt.EMPTY_LONGS).
public final class EmptySlots {
    public static final long[] empty = androidx.collection.internal.ContainerHelpersKt.EMPTY_LONGS;
}

/*
 * Manages list-valued fields reached by a raw memory offset: it freezes them, grows them before
 * writes and merges one object's list into another's. prepareList is the shared step. It ensures
 * the field at offset j holds a list that can take more elements, and it replaces empty,
 * unmodifiable, read-only lazy and frozen primitive lists in the field. newList and mergeInto both
 * go through it, and every read and write uses UnsafeAccess, so obj must hold a List at that
 * offset.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListCopier extends ListFieldAccess {
    /**
     * Class of the JDK unmodifiable wrapper, used to recognise lists that are already read-only so
     * they are neither wrapped twice nor written to.
     */
    public static final Class<?> UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

    @Override // unnamed.ListFieldAccess
    public final void makeImmutable(long j, Object obj) {
        List list = (List) UnsafeAccess.MEMORY.getObject(j, obj);
        List frozen;
        if (!(list instanceof LazyTextList)) {
            if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
                return;
            }
            if (list instanceof PrimitiveList && list instanceof IndexedList) {
                MutableListBase base = (MutableListBase) (IndexedList) list;
                if (base.mutable) {
                    base.mutable = false;
                }
                return;
            }
            frozen = Collections.unmodifiableList(list);
        } else {
            frozen = ((LazyTextList) list).unmodifiableView();
        }
        UnsafeAccess.putObject(obj, frozen, j);
    }

    @Override // unnamed.ListFieldAccess
    public final void mergeInto(Object obj, Object obj2, long j) {
        List list = (List) UnsafeAccess.MEMORY.getObject(j, obj2);
        List prepareList = prepareList(list.size(), j, obj);
        int size = prepareList.size();
        int size2 = list.size();
        if (size > 0 && size2 > 0) {
            prepareList.addAll(list);
        }
        if (size > 0) {
            list = prepareList;
        }
        UnsafeAccess.putObject(obj, list, j);
    }

    @Override // unnamed.ListFieldAccess
    public final List newList(long j, Object obj) {
        return prepareList(10, j, obj);
    }

    /**
     * i is the extra capacity wanted. An empty field gets a fresh list of the matching kind with
     * capacity i, which is stored and returned with size 0.
     */
    public static List prepareList(int i, long j, Object obj) {
        List copy;
        List created;
        List existing = (List) UnsafeAccess.MEMORY.getObject(j, obj);
        if (existing.isEmpty()) {
            if (existing instanceof LazyTextList) {
                created = new LazyTextArrayList(i);
            } else if ((existing instanceof PrimitiveList) && (existing instanceof IndexedList)) {
                created = ((IndexedList) existing).getSubListAt(i);
            } else {
                created = new ArrayList(i);
            }
            UnsafeAccess.putObject(obj, created, j);
            return created;
        } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(existing.getClass())) {
            // Example: 3 existing elements and i = 2 give an ArrayList of capacity 5; storing it
            // makes later writes land in the field.
            ArrayList arrayList = new ArrayList(existing.size() + i);
            arrayList.addAll(existing);
            UnsafeAccess.putObject(obj, arrayList, j);
            return arrayList;
        } else if (existing instanceof ReadOnlyLazyTextList) {
            LazyTextArrayList lazyList = new LazyTextArrayList(((ReadOnlyLazyTextList) existing).list.size() + i);
            lazyList.addAll((ReadOnlyLazyTextList) existing);
            UnsafeAccess.putObject(obj, lazyList, j);
            return lazyList;
        } else if (!(existing instanceof PrimitiveList) || !(existing instanceof IndexedList)) {
            // Any other list is taken as writable and returned unchanged, with no field write.
            return existing;
        } else {
            IndexedList indexedList = (IndexedList) existing;
            // a frozen list is replaced by a mutable copy with room for the extra elements
            if (!((MutableListBase) indexedList).mutable) {
                copy = indexedList.getSubListAt(existing.size() + i);
                UnsafeAccess.putObject(obj, copy, j);
                return copy;
            }
            return existing;
        }
    }
}

/*
 * Caches TypeLoaderImpl objects per thread in a list of SoftReference objects, matched by
 * class-loader identity. find scans the list, prunes collected references, and swaps a hit to the
 * front. put places the newest loader at the front.
 */
package unnamed;

import java.lang.ref.SoftReference;
import java.util.List;

public final class LoaderCache extends LoaderCacheBase {
    public final ThreadLocal loaderRefs = ThreadLocal.withInitial(new InitialValueSupplier(20));

    @Override
    public final TypeLoader find(ClassLoader classLoader) {
        TypeLoaderImpl typeLoader;
        // Each thread gets its own list, so the list is changed only by the thread that owns it.
        List list = (List) this.loaderRefs.get();
        int index = 0;
        while (true) {
            if (index >= list.size()) {
                typeLoader = null;
                index = -1;
                break;
            }
            typeLoader = (TypeLoaderImpl) ((SoftReference) list.get(index)).get();
            if (typeLoader == null) {
                // Drop references whose loader has been collected
                list.remove(index);
                // The decrement cancels the increment below, so the element shifted into this
                // index is checked next.
                index--;
            } else if (typeLoader.classLoader == classLoader) {
                break;
            }
            index++;
        }
        // A hit at index 0 needs no swap, and a miss leaves index at -1. A hit at index 3 swaps
        // entries 0 and 3, so the next lookup succeeds at once.
        if (index > 0) {
            // Move the hit to the front
            Object obj = list.get(0);
            list.set(0, list.get(index));
            list.set(index, obj);
        }
        // Returns null when no live loader matches the class loader.
        return typeLoader;
    }

    @Override
    public final void put(TypeLoaderImpl typeLoader) {
        List list = (List) this.loaderRefs.get();
        // The old front moves to the tail, so a list [A, B] becomes [new, B, A].
        if (list.size() > 0) {
            Object obj = list.get(0);
            list.set(0, new SoftReference(typeLoader));
            list.add((SoftReference) obj);
            return;
        }
        list.add(new SoftReference(typeLoader));
    }
}

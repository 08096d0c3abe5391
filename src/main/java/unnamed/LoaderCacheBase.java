/*
 * instance is one LoaderCache created when the class loads; being public and non-final, it can be
 * swapped. get does nothing but call the subclass's find.
 */
package unnamed;

import org.apache.xmlbeans.impl.common.SystemCache;

// org.apache.xmlbeans.impl.common.SystemCache (the per-class-loader cache of type loaders) under
// another name: find and put are its getFromTypeLoaderCache and addToTypeLoaderCache, instance is
// what SystemCache.get() returns.
public abstract class LoaderCacheBase extends SystemCache {
    public static LoaderCache instance = new LoaderCache();

    public abstract TypeLoader find(ClassLoader classLoader);

    public abstract void put(TypeLoaderImpl typeLoader);

    public TypeLoader get(ClassLoader classLoader) {
        return find(classLoader);
    }
}

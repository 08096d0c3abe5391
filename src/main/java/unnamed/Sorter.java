package unnamed;

// XmlBeans impl.store.Locale.DomNthCache (a cache of the last child position looked up under a
// parent) under another name. Locale is package-private in XmlBeans: the members here are its
// contract only.
public abstract class Sorter {
    /** DomNthCache.distance: how far the cached position is from child n of parent. */
    public abstract int keyOf(XmlNodeWrapper parent, int n);

    /** DomNthCache.length: the number of DOM children of parent, counted from the cache. */
    public abstract int pick(XmlNodeWrapper parent);
}

package unnamed;

/**
 * <p>This class holds general information about Apache XMLBeans and
 * gives the type loader of the current context class loader.
 */
public abstract class XmlBeansInfo {
    public static String title = "org.apache.xmlbeans";
    public static String version = "unknown";

    static {
        // The defaults stay when the package is unknown or its manifest gives no implementation
        // version.
        Package pack = XmlBeansInfo.class.getPackage();
        if (pack != null
                && pack.getImplementationVersion() != null) {
            title = pack.getImplementationTitle();
            version = pack.getImplementationVersion();
            pack.getImplementationVendor();
        }
    }

    public static final SizedCache cache =
        new SizedCache(10);

    public static final org.apache.xmlbeans.XmlOptions defaultOptions = TypeSystemHolder2.defaultOptions;

    /**
     * Returns the type loader of the current thread's context class loader,
     * creating and caching it on first use.
     * @return the context type loader
     */
    public static ContextTypeLoader getTypeLoader()
    {
        // Makes sure the loader class is initialized.
        String loaderName = ContextTypeLoader.loaderName;
        // Loaders are cached per context class loader, so each class loader gets its own.
        ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
        LoaderCache loaderCache;
        // The cache instance is only read while holding the LoaderCache class lock.
        synchronized (LoaderCache.class) {
            loaderCache = LoaderCache.instance;
        }
        ContextTypeLoader loader = (ContextTypeLoader) loaderCache.get(contextClassLoader);
        if (loader == null) {
            // On a miss, a new loader is built over TypeSystemHolder2.typeSystem, stored in the
            // cache and returned.
            ContextTypeLoader created = new ContextTypeLoader(
                    new SchemaLoader[]{TypeSystemHolder2.typeSystem}, contextClassLoader, null);
            LoaderCache addCache;
            synchronized (LoaderCache.class) {
                addCache = LoaderCache.instance;
            }
            addCache.put(created);
            return created;
        }
        return loader;
    }
}

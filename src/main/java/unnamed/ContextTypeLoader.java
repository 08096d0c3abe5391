/*
 * Type loader that keeps a search path of schema loaders and a resource loader beside the class
 * loader it gives to TypeLoaderImpl.
 */
package unnamed;

import org.apache.xmlbeans.ResourceLoader;
import org.apache.xmlbeans.impl.schema.SchemaTypeLoaderImpl;

// org.apache.xmlbeans.impl.schema.SchemaTypeLoaderImpl as the context type loader (built over a
// search path for a class loader) under another name; loaderName is its METADATA_PACKAGE_LOAD.
public class ContextTypeLoader extends TypeLoaderImpl {
    /**
     * Static but not final, so every instance shares it and it can be reassigned.
     */
    public static String loaderName = SchemaTypeLoaderImpl.METADATA_PACKAGE_LOAD;

    public final SchemaLoader[] searchPath;
    public final ResourceLoader resourceLoader;

    public ContextTypeLoader(SchemaLoader[] searchPath, ClassLoader classLoader, ResourceLoader resourceLoader) {
        super(classLoader);
        this.searchPath = searchPath;
        this.resourceLoader = resourceLoader;
    }
}

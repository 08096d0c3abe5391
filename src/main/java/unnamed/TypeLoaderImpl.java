/*
 * Keeps the class loader it was given and nothing else; it declares no loading methods of its own.
 */
package unnamed;

// org.apache.xmlbeans.impl.schema.SchemaTypeLoaderImpl (a type loader for one class loader) under
// another name; its constructors are private in XmlBeans, so this keeps the class loader only.
public class TypeLoaderImpl implements TypeLoader {
    public final ClassLoader classLoader;

    public TypeLoaderImpl(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }
}

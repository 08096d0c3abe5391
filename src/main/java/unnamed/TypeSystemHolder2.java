/*
 * Every lookup forwards the handle unchanged to XmlBeans' built-in type system, which is fetched
 * once when the shared instance is built. defaultOptions is one shared mutable XmlOptions, so any
 * option set on it is seen by every caller that reads it.
 */
package unnamed;

import org.apache.xmlbeans.SchemaComponent;
import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.impl.schema.BuiltinSchemaTypeSystem;

// org.apache.xmlbeans.impl.schema.BuiltinSchemaTypeSystem (the type system of the XML Schema
// built-in types) under another name; typeSystem resolves handles such as "_BI_string" in it.
public final class TypeSystemHolder2 implements SchemaLoader {
    public static final TypeSystemHolder2 typeSystem = new TypeSystemHolder2();
    public static final org.apache.xmlbeans.XmlOptions defaultOptions = new org.apache.xmlbeans.XmlOptions();

    private final SchemaTypeSystem builtin = BuiltinSchemaTypeSystem.get();

    @Override
    public SchemaComponent resolveHandle(String handle) {
        return builtin.resolveHandle(handle);
    }
}

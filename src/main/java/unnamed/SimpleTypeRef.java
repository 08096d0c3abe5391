/*
 * Only forwards the type system and type handle to the XmlBeans factory constructor; all lookup
 * and creation behaviour is inherited.
 */
package unnamed;

import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.impl.schema.SimpleTypeFactory;

// org.apache.xmlbeans.impl.schema.SimpleTypeFactory (the Factory of a generated type, built from a
// type
// system and a type handle) under another name.
public class SimpleTypeRef<T> extends SimpleTypeFactory<T> {
    public SimpleTypeRef(SchemaTypeSystem typeSystem, String typeHandle) {
        super(typeSystem, typeHandle);
    }
}

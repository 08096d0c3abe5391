/*
 * Generic subclass of the XmlBeans DocumentFactory that hands a schema type system and a type
 * handle string to the super constructor; all factory behaviour comes from DocumentFactory.
 */
package unnamed;

import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.impl.schema.DocumentFactory;

// org.apache.xmlbeans.impl.schema.DocumentFactory (the Factory of a generated type, built from a
// type
// system and a type handle) under another name.
public class XmlTypeFactory<T> extends DocumentFactory<T> {
    public XmlTypeFactory(SchemaTypeSystem typeSystem, String typeHandle) {
        super(typeSystem, typeHandle);
    }
}

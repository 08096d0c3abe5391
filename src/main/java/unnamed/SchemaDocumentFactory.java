/*
 * schemaType is set by a field initializer, which runs after the super constructor returns. So
 * getType is called only once typeSystem and typeHandle have been handed to DocumentFactory.
 */
package unnamed;

import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.impl.schema.DocumentFactory;

// org.apache.xmlbeans.impl.schema.DocumentFactory (the Factory of a generated type, built from a
// type
// system and a type handle) under another name; schemaType is its resolved type.
public class SchemaDocumentFactory<T> extends DocumentFactory<T> {
    public final org.apache.xmlbeans.SchemaType schemaType = getType();

    public SchemaDocumentFactory(SchemaTypeSystem typeSystem, String typeHandle) {
        super(typeSystem, typeHandle);
    }
}

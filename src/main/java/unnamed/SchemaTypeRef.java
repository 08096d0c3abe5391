/*
 * All three fields are set by field initializers, which run after the super constructor returns,
 * so each calls getType only once typeSystem and typeHandle are in place. Each field holds what
 * getType returns.
 */
package unnamed;

import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.impl.schema.DocumentFactory;

// org.apache.xmlbeans.impl.schema.DocumentFactory (the Factory of a generated type, built from a
// type
// system and a type handle) under another name; handle, schemaType and type are its resolved type.
public class SchemaTypeRef<T> extends DocumentFactory<T> {
    public final org.apache.xmlbeans.SchemaType handle = getType();
    public final org.apache.xmlbeans.SchemaType schemaType = getType();
    public final org.apache.xmlbeans.SchemaType type = getType();

    public SchemaTypeRef(SchemaTypeSystem typeSystem, String typeHandle) {
        super(typeSystem, typeHandle);
    }
}

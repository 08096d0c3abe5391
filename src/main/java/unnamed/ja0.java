package unnamed;

import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.impl.schema.DocumentFactory;

// org.apache.xmlbeans.impl.schema.DocumentFactory (the Factory of a generated type, built from a
// type
// system and a type handle) under its R8 name; a is its resolved type.
public class ja0<T> extends DocumentFactory<T> {
    public final org.apache.xmlbeans.SchemaType a = getType();

    public ja0(SchemaTypeSystem typeSystem, String typeHandle) {
        super(typeSystem, typeHandle);
    }
}

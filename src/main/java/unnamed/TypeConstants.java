/*
 * Typed XML interface whose only member is a schema type reference taken from the shared type
 * system.
 */
package unnamed;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;

public interface TypeConstants extends TypedXmlObject {
    SchemaTypeRef TYPE = new SchemaTypeRef(TypeSystemHolder.typeSystem, "");
}

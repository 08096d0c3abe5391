/*
 * Typed XML interface holding only a schema type reference resolved against the shared type
 * system.
 */
package unnamed;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;

public interface TypeConstants2 extends TypedXmlObject {
    SchemaTypeRef TYPE = new SchemaTypeRef(TypeSystemHolder.typeSystem, "");
}

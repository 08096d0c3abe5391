/*
 * Typed XML accessor whose only operation returns its ShapeType, alongside a schema type
 * reference.
 */
package unnamed;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;

public interface ShapeTypeAccessor extends TypedXmlObject {

    SchemaTypeRef TYPE = new SchemaTypeRef(TypeSystemHolder.typeSystem, "ctshapecfcetype");

    ShapeType getType();

}

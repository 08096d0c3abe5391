/*
 * Typed XML accessor that pairs a schema type reference with readiness, child-shape and refresh
 * operations.
 */
package unnamed;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;

public interface ShapeAccessor extends TypedXmlObject {

    SchemaTypeRef TYPE = new SchemaTypeRef(TypeSystemHolder.typeSystem, "");

    boolean isReady();

    ShapeNode[] getChildren();

    void refresh();
}

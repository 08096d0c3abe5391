/*
 * XmlObject subtype with a SchemaTypeRef for its fixed type handle, two XmlMarker layout getters
 * and a flag query.
 */
package unnamed;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;

public interface LayoutTypeHolder extends XmlObject {
    public static final SchemaTypeRef layoutType = new SchemaTypeRef(TypeSystemHolder.typeSystem, "ctlayout3192type");

    XmlMarker getPrimaryLayout();

    XmlMarker getSecondaryLayout();

    boolean isFlagged();
}

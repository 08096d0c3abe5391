/*
 * XmlObject interface that pairs each of its two spacing values, SpcPct and SpcPts, with an isSet
 * presence check.
 */
package unnamed;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;

public interface CTTextSpacing extends XmlObject {
    SchemaTypeRef spacingLoader = new SchemaTypeRef(TypeSystemHolder.typeSystem, "cttextspacingef87type");

    SpacingPercent getSpcPct();

    boolean isSetSpcPct();

    boolean isSetSpcPts();

    SpacingPoints getSpcPts();
}

/*
 * XmlObject interface with a type reference and an accessor for its array of runs.
 */
package unnamed;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;

public interface CTRichString extends XmlObject {
    SchemaTypeRef richStringLoader = new SchemaTypeRef(TypeSystemHolder.typeSystem, "ctrsta472type");

    RichTextRun[] getRuns();
}

/*
 * XmlObject subtype whose static type field names its schema type in the shared type system.
 */
package unnamed;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;

public interface StylesDocumentType extends XmlObject {
    public static final SchemaTypeRef type = new SchemaTypeRef(TypeSystemHolder.typeSystem, "styles2732doctype");
}

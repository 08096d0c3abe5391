/*
 * XmlObject subtype exposing a SchemaTypeRef resolved by a fixed handle against TypeSystemHolder's
 * type system.
 */
package unnamed;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;

public interface PropertiesDoctypeHolder extends XmlObject {
    public static final SchemaTypeRef propertiesDoctype = new SchemaTypeRef(TypeSystemHolder.typeSystem, "properties288cdoctype");
}

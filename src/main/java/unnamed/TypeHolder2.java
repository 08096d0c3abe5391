/*
 * XmlObject subtype holding DEFAULT_TYPES, a SchemaTypeRef built on the shared OOXML type system.
 */
package unnamed;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;

public interface TypeHolder2 extends XmlObject {
    public static final SchemaTypeRef DEFAULT_TYPES = new SchemaTypeRef(TypeSystemHolder.typeSystem, "");
}

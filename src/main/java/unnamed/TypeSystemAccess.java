/*
 * XmlObject subtype with a root-element getter and a SchemaTypeRef on the shared OOXML type
 * system.
 */
package unnamed;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;

public interface TypeSystemAccess extends XmlObject {
    SchemaTypeRef TYPE_REF = new SchemaTypeRef(TypeSystemHolder.typeSystem, "");

    RootElement getRoot();
}

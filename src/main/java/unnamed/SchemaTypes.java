/*
 * Exposes one shared SchemaTypeRef, built from TypeSystemHolder.typeSystem when the interface is
 * initialized.
 */
package unnamed;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;

public interface SchemaTypes extends XmlObject {
    public static final SchemaTypeRef TYPE_LOADER = new SchemaTypeRef(TypeSystemHolder.typeSystem, "");
}

/*
 * Holds the SchemaTypeRef for the no-fill properties type from the OOXML type system.
 */
package unnamed;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;

public interface NoFillPropertiesTypes extends XmlObject {
   SchemaTypeRef NO_FILL_PROPERTIES_TYPE = new SchemaTypeRef(TypeSystemHolder.typeSystem, "ctnofillpropertiesbf92type");
}

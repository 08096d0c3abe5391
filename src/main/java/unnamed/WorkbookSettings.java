/*
 * XML settings type carrying a reference to its named schema type.
 */
package unnamed;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;

public interface WorkbookSettings extends XmlObject {
	SchemaTypeRef TYPE = new SchemaTypeRef(TypeSystemHolder.typeSystem,
			"ctsettingsd6a5type");
}

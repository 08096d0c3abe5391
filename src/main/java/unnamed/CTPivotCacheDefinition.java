/*
 * Binds an XmlObject interface to a schema type handle, looked up through a SchemaTypeRef over the
 * imported type system.
 */
package unnamed;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.SchemaType;

public interface CTPivotCacheDefinition extends XmlObject {
    SchemaTypeRef typeLoader = new SchemaTypeRef(TypeSystemHolder.typeSystem, "ctpivotcachedefinition575ctype");
    SchemaType typeHandle = (SchemaType)typeLoader.handle;
}

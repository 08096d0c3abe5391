/*
 * Resolves the pivot cache records schema type once, as a SchemaTypeRef and as a SchemaType
 * handle.
 */
package unnamed;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.SchemaType;

public interface PivotCacheRecordsTypes extends XmlObject {
   SchemaTypeRef PIVOT_CACHE_RECORDS_TYPE = new SchemaTypeRef(TypeSystemHolder.typeSystem, "ctpivotcacherecords5be1type");
   /**
    * Read while the interface is initialised, so it depends on the ref above having been
    * constructed first.
    */
   SchemaType PIVOT_CACHE_RECORDS_HANDLE = (SchemaType)PIVOT_CACHE_RECORDS_TYPE.schemaType;
}

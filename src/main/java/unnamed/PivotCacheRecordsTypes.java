package unnamed;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;

public interface PivotCacheRecordsTypes extends XmlObject {
   SchemaTypeRef PIVOT_CACHE_RECORDS_TYPE = new SchemaTypeRef(TypeSystemHolder.typeSystem, "ctpivotcacherecords5be1type");
   /**
    * Depends on PIVOT_CACHE_RECORDS_TYPE above, since interface fields initialize in textual
    * order.
    */
   Element2 PIVOT_CACHE_RECORDS_HANDLE = (Element2)PIVOT_CACHE_RECORDS_TYPE.schemaType;
}

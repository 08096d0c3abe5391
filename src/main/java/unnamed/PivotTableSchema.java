/*
 * Exposes an XmlBeans DocumentFactory for a pivot table definition, resolved from
 * TypeSystemHolder's type system, and keeps its SchemaType as a constant.
 */
package unnamed;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.DocumentFactory;

public interface PivotTableSchema extends TypedXmlObject
{
    public static final DocumentFactory<PivotTableSchema> pivotTableType = new DocumentFactory<>(TypeSystemHolder.typeSystem, "ctpivottabledefinitionb188type");
    /**
     * Reads pivotTableType, so it depends on that field being initialised first, which the order
     * of declaration here ensures.
     */
    public static final SchemaType pivotTableTypeHandle = (SchemaType) PivotTableSchema.pivotTableType.getType();
}

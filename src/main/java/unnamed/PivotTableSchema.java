package unnamed;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.SchemaType;

public interface PivotTableSchema extends rn2
{
    public static final ja0 pivotTableType = new ja0(TypeSystemHolder.typeSystem, "ctpivottabledefinitionb188type");
    /**
     * This relies on pivotTableType being initialized first, which the textual field order
     * guarantees.
     */
    public static final SchemaType pivotTableTypeHandle = (SchemaType) PivotTableSchema.pivotTableType.a;
}

/*
 * Holds two interface constants computed once at class initialization: defaultValue, which is
 * always 0, and keepLineBreaks.
 */
package unnamed;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.SchemaType;

public interface EnumConstantsHolder extends TypeHandleProvider {
    int defaultValue = createDefaultValue();

    static int createDefaultValue() {
        return 0;
    }

    boolean keepLineBreaks = computeEnabled();

    /**
     * Resolves a schema type and looks up TableFilterValue entries by string, including "off",
     * then returns true; the looked-up values play no part in the result.
     */
    static boolean computeEnabled() {
        SchemaType blankSchema = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("");
        EnumValues enumValues = TableFilterValue.values;
        TableFilterValue blankValue = (TableFilterValue) enumValues.forString("");
        TableFilterValue comma = (TableFilterValue) enumValues.forString("off");
        return true;
    }
}

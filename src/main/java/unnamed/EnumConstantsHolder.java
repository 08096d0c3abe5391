package unnamed;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;

public interface EnumConstantsHolder extends TypeHandleProvider {
    int defaultValue = createDefaultValue();

    static int createDefaultValue() {
        return 0;
    }

    boolean keepLineBreaks = computeEnabled();

    static boolean computeEnabled() {
        ex1 blankSchema = (ex1) TypeSystemHolder.typeSystem.resolveHandle("");
        EnumValues enumValues = TableFilterValue.values;
        TableFilterValue blankValue = (TableFilterValue) enumValues.forString("");
        TableFilterValue comma = (TableFilterValue) enumValues.forString("off");
        return true;
    }
}

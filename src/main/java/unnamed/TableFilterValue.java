/*
 * Defines two constants, "on" with code 1 and "off" with code 2, gathered into one EnumValues
 * table built when the class loads.
 */
package unnamed;

import org.apache.xmlbeans.StringEnumAbstractBase;

// org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STOnOff1.Enum (a generated
// enumeration value) under another name.
public final class TableFilterValue extends StringEnumAbstractBase {
    public static final EnumValues values = new EnumValues(new TableFilterValue[] {
            new TableFilterValue("on", 1),
            new TableFilterValue("off", 2),
    });

    public TableFilterValue(String name, int code) {
        super(name, code);
    }
}

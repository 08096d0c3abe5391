/*
 * A single enumeration value and a lookup from its name.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import org.apache.xmlbeans.StringEnumAbstractBase;

// org.openxmlformats.schemas.wordprocessingml.x2006.main.STHexColorAuto.Enum (a generated
// enumeration value) under another name; TABLE maps its one name to it.
public final class EnumTable extends StringEnumAbstractBase {
    /**
     * An immutable one-entry map: "auto" finds the value with code 1, other names give null, and
     * put throws.
     */
    public static final Map TABLE = Collections.singletonMap("auto", new EnumTable("auto", 1));

    public EnumTable(String name, int code) {
        super(name, code);
    }
}

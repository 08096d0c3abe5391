/*
 * String enumeration with two values, "edge" (1) and "factor" (2), gathered in MODES for lookup by
 * string.
 */
package unnamed;

import org.apache.xmlbeans.StringEnumAbstractBase;

public final class ScaleMode extends StringEnumAbstractBase {
    public static final EnumValues MODES = new EnumValues(new ScaleMode[]{new ScaleMode("edge", 1), new ScaleMode("factor", 2)});

    public ScaleMode(String str, int i) {
        super(str, i);
    }
}

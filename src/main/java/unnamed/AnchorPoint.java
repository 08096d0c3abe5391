/*
 * Enumerates nine string codes as xmlbeans string-enum values, each paired with an int from 1 to
 * 9, in one shared table that fromString searches.
 */
package unnamed;

import org.apache.xmlbeans.StringEnumAbstractBase;

public final class AnchorPoint extends StringEnumAbstractBase {
    public static final EnumValues values = new EnumValues(new AnchorPoint[]{new AnchorPoint("tl", 1), new AnchorPoint("t", 2), new AnchorPoint("tr", 3), new AnchorPoint("l", 4), new AnchorPoint("ctr", 5), new AnchorPoint("r", 6), new AnchorPoint("bl", 7), new AnchorPoint("b", 8), new AnchorPoint("br", 9)});

    public AnchorPoint(String str, int i) {
        super(str, i);
    }

    /**
     * Looks the code up in the shared table by exact string and casts the hit to this class.
     */
    public static AnchorPoint fromString(String str) {
        return (AnchorPoint) values.forString(str);
    }
}

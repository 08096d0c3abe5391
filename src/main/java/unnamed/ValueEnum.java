/*
 * String enumeration of four values, published through one shared EnumValues table used for
 * lookups.
 */
package unnamed;

import org.apache.xmlbeans.StringEnumAbstractBase;

public final class ValueEnum extends StringEnumAbstractBase {

    public ValueEnum(String enumValue, int id) {
        super(enumValue, id);
    }

    /**
     * Ids run from 1 to 4 in array order.
     */
    public static final EnumValues values = new EnumValues(new ValueEnum[]{
            new ValueEnum("none", 1),
            new ValueEnum("", 2),
            new ValueEnum("", 3),
            new ValueEnum("", 4)});
}

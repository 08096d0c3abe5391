/*
 * String-backed enumeration of four vertical alignment names, each paired with an integer id and
 * gathered into the shared ALL_VALUES table.
 */
package unnamed;

import org.apache.xmlbeans.StringEnumAbstractBase;

public final class VerticalAlignment2 extends StringEnumAbstractBase {

    /**
     * Ids run from 1 to 4 in declaration order, so "both" has id 3.
     */
    public static final EnumValues ALL_VALUES = new EnumValues(new VerticalAlignment2[]{
            new VerticalAlignment2("top", 1),
            new VerticalAlignment2("center", 2),
            new VerticalAlignment2("both", 3),
            new VerticalAlignment2("bottom", 4),
    });

    public VerticalAlignment2(final String constant, final int id) {
        super(constant, id);
    }
}

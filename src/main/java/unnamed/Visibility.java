/*
 * String-enumeration type with three constants, visible, hidden and veryHidden, coded 1 to 3 and
 * registered once in the shared VALUES table.
 */
package unnamed;

import org.apache.xmlbeans.StringEnumAbstractBase;

public final class Visibility extends StringEnumAbstractBase
{
    public static final EnumValues VALUES;
    
    static {
        VALUES = new EnumValues(new Visibility[] { new Visibility("visible", 1), new Visibility("hidden", 2), new Visibility("veryHidden", 3) });
    }
    
    public Visibility(final String s, final int n) {
        super(s, n);
    }
}

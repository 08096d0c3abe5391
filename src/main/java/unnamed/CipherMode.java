/*
 * String-enumeration type that registers four constants, coded 1 to 4, in the shared MODES table;
 * codes 2 and 4 carry the names ctr and dec.
 */
package unnamed;

import org.apache.xmlbeans.StringEnumAbstractBase;

public final class CipherMode extends StringEnumAbstractBase
{
    public static final EnumValues MODES;
    
    static {
        MODES = new EnumValues(new CipherMode[] { new CipherMode("", 1), new CipherMode("ctr", 2), new CipherMode("", 3), new CipherMode("dec", 4) });
    }
    
    public CipherMode(final String s, final int n) {
        super(s, n);
    }
}

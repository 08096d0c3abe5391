/*
 * XMLBeans string enumeration of five vertical alignments, held in one shared value table.
 */
package unnamed;

import org.apache.xmlbeans.StringEnumAbstractBase;

public final class VerticalAlignment extends StringEnumAbstractBase
{
    public static final EnumValues values;
    
    static {
        // Ordinals start at 1 rather than 0: top is 1 and distributed is 5.
        values = new EnumValues(new VerticalAlignment[] { new VerticalAlignment("top", 1), new VerticalAlignment("center", 2), new VerticalAlignment("bottom", 3), new VerticalAlignment("justify", 4), new VerticalAlignment("distributed", 5) });
    }
    
    public VerticalAlignment(final String name, final int ordinal) {
        super(name, ordinal);
    }
}

/*
 * Fixed set of named highlight-colour values, each tied to an integer code, with lookup by name.
 */
package unnamed;

import org.apache.xmlbeans.StringEnumAbstractBase;

// org.openxmlformats.schemas.wordprocessingml.x2006.main.STHighlightColor.Enum (a generated
// enumeration value) under another name.
public final class ColorValue extends StringEnumAbstractBase {
    /**
     * Codes run 1 to 17 in array order, from black to none; this table is what of searches.
     */
    public static final EnumValues VALUES = new EnumValues(new ColorValue[] {
            new ColorValue("black", 1),
            new ColorValue("blue", 2),
            new ColorValue("cyan", 3),
            new ColorValue("green", 4),
            new ColorValue("magenta", 5),
            new ColorValue("red", 6),
            new ColorValue("yellow", 7),
            new ColorValue("white", 8),
            new ColorValue("darkBlue", 9),
            new ColorValue("darkCyan", 10),
            new ColorValue("darkGreen", 11),
            new ColorValue("darkMagenta", 12),
            new ColorValue("darkRed", 13),
            new ColorValue("darkYellow", 14),
            new ColorValue("darkGray", 15),
            new ColorValue("lightGray", 16),
            new ColorValue("none", 17),
    });

    public ColorValue(String name, int code) {
        // An instance built here outside VALUES is not in the table, so of never returns it.
        super(name, code);
    }

    public static ColorValue of(String name) {
        // E.g. of("darkBlue") returns the entry built with code 9.
        return (ColorValue) VALUES.forString(name);
    }
}

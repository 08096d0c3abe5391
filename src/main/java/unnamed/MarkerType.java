/*
 * Fixed set of twelve marker-style values, each pairing a name with an int code, found by name
 * through the shared VALUES table.
 */
package unnamed;

import org.apache.xmlbeans.StringEnumAbstractBase;

// org.openxmlformats.schemas.drawingml.x2006.chart.STMarkerStyle.Enum (a generated enumeration
// value) under another name.
public final class MarkerType extends StringEnumAbstractBase {
    /**
     * Codes run 1 to 12 in declaration order, so "circle" is 1 and "auto" is 12.
     */
    public static final EnumValues VALUES = new EnumValues(new MarkerType[] {
            new MarkerType("circle", 1),
            new MarkerType("dash", 2),
            new MarkerType("diamond", 3),
            new MarkerType("dot", 4),
            new MarkerType("none", 5),
            new MarkerType("picture", 6),
            new MarkerType("plus", 7),
            new MarkerType("square", 8),
            new MarkerType("star", 9),
            new MarkerType("triangle", 10),
            new MarkerType("x", 11),
            new MarkerType("auto", 12),
    });

    public MarkerType(String name, int code) {
        super(name, code);
    }

    /**
     * Looks the name up in VALUES and casts the result, e.g. "diamond" yields the instance with
     * code 3.
     */
    public static MarkerType forString(String name) {
        return (MarkerType) VALUES.forString(name);
    }
}

/*
 * Three named cell-comment print modes, none, asDisplayed and atEnd, coded 1 to 3 in that order
 * and kept in MODES.
 */
package unnamed;

import org.apache.xmlbeans.StringEnumAbstractBase;

// org.openxmlformats.schemas.spreadsheetml.x2006.main.STCellComments.Enum (a generated enumeration
// value) under another name.
public final class CommentPrintMode extends StringEnumAbstractBase {
    public static final EnumValues MODES = new EnumValues(new CommentPrintMode[] {
            new CommentPrintMode("none", 1),
            new CommentPrintMode("asDisplayed", 2),
            new CommentPrintMode("atEnd", 3),
    });

    /**
     * The constructor is public, but only the three instances in MODES are registered there.
     */
    public CommentPrintMode(String name, int code) {
        super(name, code);
    }
}

/*
 * Exposes one shared ColorValue constant, colorNames, which is built once when the interface is
 * initialized.
 */
package unnamed;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.SchemaType;

public interface ColorNames extends TypeHandleProvider {
    ColorValue colorNames = createColorNames();

    /**
     * Resolves a schema type handle, then creates a ColorValue for each named color in turn; the
     * value for "none", created last, is the one returned and stored in colorNames.
     */
    static ColorValue createColorNames() {
        SchemaType labelType = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("");
        ColorValue.of("black");
        ColorValue.of("blue");
        ColorValue.of("cyan");
        ColorValue.of("green");
        ColorValue.of("magenta");
        ColorValue.of("red");
        ColorValue.of("yellow");
        ColorValue.of("white");
        ColorValue.of("darkBlue");
        ColorValue.of("darkCyan");
        ColorValue.of("darkGreen");
        ColorValue.of("darkMagenta");
        ColorValue.of("darkRed");
        ColorValue.of("darkYellow");
        ColorValue.of("darkGray");
        ColorValue.of("lightGray");
        return ColorValue.of("none");
    }
}

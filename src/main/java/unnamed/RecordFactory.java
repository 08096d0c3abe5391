/*
 * Builds records from two arguments, with the kind fixed at construction picking the record type.
 * Kinds 0 to 5 create Escher properties from a Short property id and an Integer value. The
 * remaining kinds create Visio sheet sections for the sheet given as the second argument.
 */
package unnamed;

import java.util.function.BiFunction;

import org.apache.poi.ddf.EscherArrayProperty;
import org.apache.poi.ddf.EscherBoolProperty;
import org.apache.poi.ddf.EscherComplexProperty;
import org.apache.poi.ddf.EscherRGBProperty;
import org.apache.poi.ddf.EscherShapePathProperty;
import org.apache.poi.ddf.EscherSimpleProperty;
import org.apache.poi.xdgf.usermodel.XDGFSheet;
import org.apache.poi.xdgf.usermodel.section.CharacterSection;
import org.apache.poi.xdgf.usermodel.section.GenericSection;
import org.apache.poi.xdgf.usermodel.section.GeometrySection;
import org.apache.poi.xdgf.usermodel.section.XDGFSection;

public final class RecordFactory implements BiFunction {
    /**
     * Values 0 to 7 select their own branch. Any other value builds a CharacterSection.
     */
    public final int kind;

    public RecordFactory(int i) {
        this.kind = i;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        XDGFSection section = null;
        switch (this.kind) {
            case 0:
                // Unboxing means a null id or value throws NullPointerException before a property
                // is built.
                return new EscherBoolProperty(((Short) obj).shortValue(), ((Integer) obj2).intValue());
            case 1:
                return new EscherRGBProperty(((Short) obj).shortValue(), ((Integer) obj2).intValue());
            case 2:
                return new EscherShapePathProperty(((Short) obj).shortValue(), ((Integer) obj2).intValue());
            case 3:
                return new EscherArrayProperty(((Short) obj).shortValue(), ((Integer) obj2).intValue());
            case 4:
                return new EscherComplexProperty(((Short) obj).shortValue(), ((Integer) obj2).intValue());
            case 5:
                return new EscherSimpleProperty(((Short) obj).shortValue(), ((Integer) obj2).intValue());
            case 6:
                // For kinds 6, 7 and default, only a null first argument builds a section, with a
                // null first constructor argument. A non-null first argument goes to
                // RecordFactory3.throwClassCast, and null is returned if that call comes back.
                if (obj == null) {
                    section = new GenericSection(null, (XDGFSheet) obj2);
                } else {
                    RecordFactory3.throwClassCast();
                }
                return section;
            case 7:
                if (obj == null) {
                    section = new GeometrySection(null, (XDGFSheet) obj2);
                } else {
                    RecordFactory3.throwClassCast();
                }
                return section;
            default:
                if (obj == null) {
                    section = new CharacterSection(null, (XDGFSheet) obj2);
                } else {
                    RecordFactory3.throwClassCast();
                }
                return section;
        }
    }
}

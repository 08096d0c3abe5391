/*
 * Supplies one property of a POI conditional-format FontFormatting, chosen by the kind code fixed
 * at construction. Each get call switches on that code and returns the value boxed, so one class
 * covers height, option bitfields, weight, escapement, underline and colour.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.cf.FontFormatting;

public final class FontFormattingGetter
implements Supplier {
    public final int kind;
    public final FontFormatting formatting;

    public FontFormattingGetter(FontFormatting fontFormatting, int n) {
        this.kind = n;
        this.formatting = fontFormatting;
    }

    @Override
    public Object get() {
        int n = this.kind;
        FontFormatting formatting = this.formatting;
        switch (n) {
            // Any code outside 0 to 8, for example 9 or -1, returns the font colour index.
            default: {
                return formatting.getFontColorIndex();
            }
            case 8: {
                return formatting.getUnderlineType();
            }
            case 7: {
                return formatting.isUnderlineTypeModified();
            }
            case 6: {
                return formatting.getEscapementType();
            }
            case 5: {
                return formatting.isEscapementTypeModified();
            }
            case 4: {
                return formatting.getFontWeight();
            }
            case 3: {
                return formatting.isFontWeightModified();
            }
            case 2: {
                // Codes 1 and 2 read raw option bitfields by looking up a supplier in the generic
                // property map under that key and calling it.
                return formatting.getGenericProperties().get("fontOptions").get();
            }
            case 1: {
                return formatting.getGenericProperties().get("options").get();
            }
            case 0: 
        }
        // Code 0 has an empty case, so it leaves the switch and returns the font height here.
        return formatting.getFontHeight();
    }
}

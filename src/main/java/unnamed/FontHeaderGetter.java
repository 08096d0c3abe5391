/*
 * Supplies one font header value chosen by selector. 0 and 1 give the PANOSE contrast and stroke.
 * 2 to 7 read fsType, the four unicode ranges and the first code page range from the generic
 * property map. Any other value reads the second code page range.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.common.usermodel.fonts.FontHeader;

public final class FontHeaderGetter implements Supplier<Object> {

    public final int selector;
    public final FontHeader fontHeader;

    public FontHeaderGetter(FontHeader fontHeader, int selector) {
        this.selector = selector;
        this.fontHeader = fontHeader;
    }

    @Override
    public final Object get() {
        return switch (selector) {
            case 0 -> fontHeader.getPanoseContrast();
            case 1 -> fontHeader.getPanoseStroke();
            // If the property map has no entry for the name, the map returns null and calling get
            // on it throws NullPointerException.
            case 2 -> fontHeader.getGenericProperties().get("fsType").get();
            case 3 -> fontHeader.getGenericProperties().get("unicodeRange1").get();
            case 4 -> fontHeader.getGenericProperties().get("unicodeRange2").get();
            case 5 -> fontHeader.getGenericProperties().get("unicodeRange3").get();
            case 6 -> fontHeader.getGenericProperties().get("unicodeRange4").get();
            case 7 -> fontHeader.getGenericProperties().get("codePageRange1").get();
            default -> fontHeader.getGenericProperties().get("codePageRange2").get();
        };
    }
}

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
        // Selectors 0 to 7 choose specific reads. Every other value, including negatives, uses the
        // default case.
        return switch (selector) {
            case 0 -> fontHeader.getPanoseContrast();
            case 1 -> fontHeader.getPanoseStroke();
            case 2 -> FontHeader.t(fontHeader);
            case 3 -> FontHeader.q(fontHeader);
            case 4 -> FontHeader.f(fontHeader);
            case 5 -> FontHeader.e(fontHeader);
            case 6 -> FontHeader.a(fontHeader);
            case 7 -> FontHeader.o(fontHeader);
            default -> FontHeader.g(fontHeader);
        };
    }
}

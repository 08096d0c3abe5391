/*
 * Supplies one attribute of a wrapped extended color, chosen by a code fixed at construction: 0
 * gives the type, 1 the tint, 2 the color index, 3 the RGBA value, and any other code the theme
 * index.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.common.ExtendedColor;

public final class ExtendedColorSupplier implements Supplier {
    public final int type;
    public final ExtendedColor wrapped;

    public ExtendedColorSupplier(ExtendedColor extendedColor, int i) {
        this.type = i;
        this.wrapped = extendedColor;
    }

    @Override
    public final Object get() {
        // The getter is called on every get, and negative or out-of-range codes reach the theme
        // index branch.
        switch (this.type) {
            case 0:
                return this.wrapped.getType();
            case 1:
                return this.wrapped.getTint();
            case 2:
                return this.wrapped.getColorIndex();
            case 3:
                return this.wrapped.getRGBA();
            default:
                return this.wrapped.getThemeIndex();
        }
    }
}

/*
 * Keeps a NumberFormat and, for any mode but 1, turns off grouping on that same object, so the
 * caller's format is changed as well.
 */
package unnamed;

import java.text.NumberFormat;

public final class NumberFormatWrapper {
    public final NumberFormat numberFormat;

    public NumberFormatWrapper(NumberFormat numberFormat, int mode) {
        this.numberFormat = numberFormat;
        // Mode 1 keeps the format's grouping setting.
        if (mode != 1) {
            numberFormat.setGroupingUsed(false);
        }
    }
}

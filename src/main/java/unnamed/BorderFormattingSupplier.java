/*
 * Exposes one border attribute of a BorderFormatting as a Supplier, chosen by the kind fixed at
 * construction. This lets many instances over the same formatting serve as separate property
 * getters.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.cf.BorderFormatting;

public final class BorderFormattingSupplier implements Supplier {
    public final int kind;
    public final BorderFormatting formatting;

    public BorderFormattingSupplier(BorderFormatting borderFormatting, int i) {
        this.kind = i;
        this.formatting = borderFormatting;
    }

    @Override
    public final Object get() {
        BorderFormatting borderFormatting = this.formatting;
        // Kinds 0–3 give the left, right, top and bottom border styles, and 4–7 give the matching
        // colours. Kind 8 gives the forward-diagonal flag. Any kind outside 0–8, including
        // negatives, falls through to the backward-diagonal flag, and the booleans are boxed into
        // the returned Object.
        switch (this.kind) {
            case 0:
                return borderFormatting.getBorderLeft();
            case 1:
                return borderFormatting.getBorderRight();
            case 2:
                return borderFormatting.getBorderTop();
            case 3:
                return borderFormatting.getBorderBottom();
            case 4:
                return borderFormatting.getLeftBorderColor();
            case 5:
                return borderFormatting.getRightBorderColor();
            case 6:
                return borderFormatting.getTopBorderColor();
            case 7:
                return borderFormatting.getBottomBorderColor();
            case 8:
                return borderFormatting.isForwardDiagonalOn();
            default:
                return borderFormatting.isBackwardDiagonalOn();
        }
    }
}

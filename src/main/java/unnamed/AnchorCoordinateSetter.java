/*
 * Wraps a ClientAnchor as a Consumer that writes each incoming Integer to one second-corner field,
 * chosen by mode; any mode other than 0, 1 or 2 sets dy2.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.poi.ss.usermodel.ClientAnchor;

public final class AnchorCoordinateSetter implements Consumer {
    // 0: set col2   1: set dx2   2: set row2   3: set dy2
    public final int mode;
    public final ClientAnchor anchor;

    public AnchorCoordinateSetter(ClientAnchor anchor, int mode) {
        this.mode = mode;
        this.anchor = anchor;
    }

    @Override
    public final void accept(Object value) {
        // The value must be a non-null Integer, or the cast or the unboxing fails.
        int v = (Integer) value;
        switch (mode) {
            case 0: anchor.setCol2(v); break;
            case 1: anchor.setDx2(v); break;
            case 2: anchor.setRow2(v); break;
            default: anchor.setDy2(v); break;
        }
    }
}

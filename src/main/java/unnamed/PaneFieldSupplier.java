/*
 * Supplies one PaneRecord field per get call, chosen by the kind fixed at construction: the split
 * x or y, the top row, the left column, or the active pane.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.PaneRecord;

public final class PaneFieldSupplier implements Supplier {

    public final PaneRecord paneRecord;
    public final int kind;

    public PaneFieldSupplier(PaneRecord paneRecord, int kind) {
        this.paneRecord = paneRecord;
        this.kind = kind;
    }

    @Override
    public Object get() {
        PaneRecord paneRecord = this.paneRecord;

        switch (kind) {
            case 0: return paneRecord.getX();
            case 1: return paneRecord.getY();
            case 2: return paneRecord.getTopRow();
            case 3: return paneRecord.getLeftColumn();
            // Any kind outside 0 to 3, e.g. 4 or -1, returns the active pane.
            default: return paneRecord.getActivePane();
        }
    }
}

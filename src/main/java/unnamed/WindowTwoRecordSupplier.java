/*
 * Supplies one WindowTwoRecord field, chosen by variant. Variants 0 to 5 give options, top row,
 * left column, header color, page-break zoom and normal zoom, and any other value gives the
 * reserved field. Results come back as Object, autoboxed where the getter returns a primitive.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.WindowTwoRecord;

public final class WindowTwoRecordSupplier implements Supplier {
    public final int variant;
    public final WindowTwoRecord record;

    public WindowTwoRecordSupplier(WindowTwoRecord windowTwoRecord, int i) {
        this.variant = i;
        this.record = windowTwoRecord;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                return this.record.getOptions();
            case 1:
                return this.record.getTopRow();
            case 2:
                return this.record.getLeftCol();
            case 3:
                return this.record.getHeaderColor();
            case 4:
                return this.record.getPageBreakZoom();
            case 5:
                return this.record.getNormalZoom();
            default:
                return this.record.getReserved();
        }
    }
}

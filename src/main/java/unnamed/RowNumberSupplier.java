/*
 * Reads a LastCellOfRowDummyRecord when get is called. Kind 0 yields the row number, and every
 * other kind yields the last column number, boxed as an Integer.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.eventusermodel.dummyrecord.LastCellOfRowDummyRecord;

public final class RowNumberSupplier implements Supplier {
    public final int kind;
    public final LastCellOfRowDummyRecord record;

    public RowNumberSupplier(LastCellOfRowDummyRecord record, int kind) {
        this.kind = kind;
        this.record = record;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        LastCellOfRowDummyRecord record = this.record;
        switch (kind) {
            case 0:
                return Integer.valueOf(record.getRow());
            // Any nonzero kind reaches this branch.
            default:
                return Integer.valueOf(record.getLastColumnNumber());
        }
    }
}

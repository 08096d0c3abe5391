/*
 * Supplies one row bound of an IndexRecord as a boxed Integer: kind 0 gives getFirstRow, and any
 * other kind gives getLastRowAdd1.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.IndexRecord;

public final class IndexRowSupplier implements Supplier {
    public final int kind;
    public final IndexRecord record;

    public IndexRowSupplier(IndexRecord indexRecord, int i) {
        this.kind = i;
        this.record = indexRecord;
    }

    @Override
    public final Object get() {
        int firstRow;
        // Kind is fixed at construction, so one record can back two suppliers, for example one of
        // kind 0 and one of kind 1.
        int i = this.kind;
        IndexRecord indexRecord = this.record;
        switch (i) {
            case 0:
                firstRow = indexRecord.getFirstRow();
                break;
            default:
                firstRow = indexRecord.getLastRowAdd1();
                break;
        }
        return Integer.valueOf(firstRow);
    }
}

/*
 * Exposes one field of a chart DatRecord as a Supplier, with kind choosing the getter.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.chart.DatRecord;

public final class DatRecordSupplier implements Supplier {
    // 0=getOptions, 1=isHorizontalBorder, 2=isVerticalBorder, 3=isBorder, otherwise isShowSeriesKey
    public final int kind;

    public final DatRecord record;

    public DatRecordSupplier(DatRecord record, int kind) {
        this.kind = kind;
        this.record = record;
    }

    @Override
    public final Object get() {
        // The record is read on each get() call, so later changes to it show up; any kind outside
        // 0 to 3, negatives included, falls to isShowSeriesKey.
        switch (kind) {
            case 0:
                return record.getOptions();
            case 1:
                return record.isHorizontalBorder();
            case 2:
                return record.isVerticalBorder();
            case 3:
                return record.isBorder();
            default:
                return this.record.isShowSeriesKey();
        }
    }
}

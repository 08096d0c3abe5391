/*
 * Supplies one FeatRecord property as an Object, chosen by variant. Variants 0, 2, 3 and 5 look up
 * a named entry in getGenericProperties and call get on it. Variants 1, 4 and 6 call a getter
 * directly, and any other variant returns the shared feature.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.FeatRecord;

public final class FeatRecordSupplier implements Supplier {
    public final int variant;
    public final FeatRecord record;

    public FeatRecordSupplier(FeatRecord featRecord, int i) {
        this.variant = i;
        this.record = featRecord;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                // Calling get on the looked-up entry produces the value; the bare map entry is not
                // what is returned.
                return this.record.getGenericProperties().get("futureHeader").get();
            case 1:
                return this.record.getIsf_sharedFeatureType();
            case 2:
                return this.record.getGenericProperties().get("reserved1").get();
            case 3:
                return this.record.getGenericProperties().get("reserved2").get();
            case 4:
                return this.record.getCbFeatData();
            case 5:
                return this.record.getGenericProperties().get("reserved3").get();
            case 6:
                return this.record.getCellRefs();
            default:
                return this.record.getSharedFeature();
        }
    }
}

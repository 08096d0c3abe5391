/*
 * Adapts one EscherBlipRecord into a Supplier whose get() result is picked by the integer kind
 * given to the constructor. This lets a single class stand in for several property getters of the
 * same record. Both fields are final, so an instance always answers with the same accessor.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherBlipRecord;
import org.apache.poi.util.GenericRecordUtil;

public final class BlipPictureSupplier implements Supplier {
    public final int kind;
    public final EscherBlipRecord record;

    public BlipPictureSupplier(EscherBlipRecord record, int i) {
        this.kind = i;
        this.record = record;
    }

    /**
     * Kind 0 returns the record's EscherRecord base properties. Any other kind returns
     * getPicturedata on the same record.
     */
    @Override
    public final Object get() {
        EscherBlipRecord escherBlipRecord = this.record;
        switch (this.kind) {
            case 0:
                // Each value is passed to GenericRecordUtil as a method reference on the record,
                // not as a value already read.
                return GenericRecordUtil.getGenericProperties("recordId", escherBlipRecord::getRecordId, "version", escherBlipRecord::getVersion, "instance", escherBlipRecord::getInstance, "options", escherBlipRecord::getOptions, "recordSize", escherBlipRecord::getRecordSize);
            default:
                return escherBlipRecord.getPicturedata();
        }
    }
}

/*
 * Supplies one boxed int field from an ExtSSTRecord info subrecord, chosen by variant: 0 yields
 * the stream position, and any other value yields the bucket SST offset.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.ExtSSTRecord;

public final class ExtSstInfoSupplier implements Supplier {
    public final int variant;
    public final ExtSSTRecord.InfoSubRecord record;

    public ExtSstInfoSupplier(ExtSSTRecord.InfoSubRecord infoSubRecord, int i) {
        this.variant = i;
        this.record = infoSubRecord;
    }

    @Override
    public final Object get() {
        int streamPos;
        switch (this.variant) {
            case 0:
                streamPos = this.record.getStreamPos();
                break;
            default:
                streamPos = this.record.getBucketSSTOffset();
                break;
        }
        // Boxing lets the int serve as the Supplier's Object result.
        return Integer.valueOf(streamPos);
    }
}

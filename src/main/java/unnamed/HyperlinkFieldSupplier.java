/*
 * Supplies one property of a HyperlinkRecord, chosen by a fixed index, so that a single field can
 * be handed out as a Supplier. Each call to get reads the record again. Indexes 0 to 7 each pick a
 * property, and any other index returns the address.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.HyperlinkRecord;
import org.apache.poi.util.GenericRecordUtil;

public final class HyperlinkFieldSupplier implements Supplier {

    public final int index;
    public final HyperlinkRecord record;

    public HyperlinkFieldSupplier(HyperlinkRecord record, int index) {
        this.index = index;
        this.record = record;
    }

    // Returns the hyperlink property selected by index.
    @Override
    public final Object get () {
        return switch (index) {
            // Index 0 unwraps linkOpts twice, once for the property's supplier and once for the
            // AnnotatedFlag inside it, and then returns the flag's value; index 3 returns the
            // linkOpts value without that unwrapping.
            case 0 -> ((GenericRecordUtil.AnnotatedFlag) ((Supplier) record.getGenericProperties().get("linkOpts").get()).get()).getValue().get();
            case 1 -> record.getGenericProperties().get("range").get();
            case 2 -> record.getGenericProperties().get("guid").get();
            case 3 -> record.getGenericProperties().get("linkOpts").get();
            case 4 -> record.getLabel();
            case 5 -> record.getTargetFrame();
            case 6 -> record.getGenericProperties().get("moniker").get();
            case 7 -> record.getTextMark();
            // Any index outside 0 to 7, negatives included, ends here.
            default -> record.getAddress();
        };
    }
}

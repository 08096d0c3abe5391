package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.HyperlinkRecord;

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
            case 0 -> record.getLinkOptions();
            case 1 -> HyperlinkRecord.b(record);
            case 2 -> record.getGuid();
            case 3 -> HyperlinkRecord.a(record);
            case 4 -> record.getLabel();
            case 5 -> record.getTargetFrame();
            case 6 -> record.getMoniker();
            case 7 -> record.getTextMark();
            default -> record.getAddress();
        };
    }
}

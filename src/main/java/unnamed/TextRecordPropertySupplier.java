/*
 * Reads one property of a chart TextRecord, chosen by the index fixed at construction, each time
 * get is called; primitive results come back boxed.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.chart.TextRecord;

public final class TextRecordPropertySupplier implements Supplier {
    public final int property;
    public final TextRecord record;

    public TextRecordPropertySupplier(TextRecord record,int property){
        this.property = property;
        this.record = record;
    }

    @Override
    public final Object get() {
        TextRecord textRecord = record;
        // Indices 0 to 12 map to the getters in the order listed. Every other value falls to the
        // default and returns getY(), so property 13 and property -1 both read Y.
        switch(property) {
            case 0:
                return textRecord.getHorizontalAlignment();
            case 1:
                return textRecord.getWidth();
            case 2:
                return textRecord.getHeight();
            case 3:
                return textRecord.getOptions1();
            case 4:
                return textRecord.getRotation();
            case 5:
                return textRecord.getOptions2();
            case 6:
                return textRecord.getDataLabelPlacement();
            case 7:
                return textRecord.getIndexOfColorValue();
            case 8:
                return textRecord.getTextRotation();
            case 9:
                return textRecord.getVerticalAlignment();
            case 10:
                return textRecord.getDisplayMode();
            case 11:
                return textRecord.getRgbColor();
            case 12:
                return textRecord.getX();
            default:
                return textRecord.getY();
        }
    }
}

/*
 * Supplies one field of a chart font-basis record, chosen by kind: 0 gives the x basis, 1 the y
 * basis, 2 the height basis and 3 the scale. Any other value gives the font table index.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.chart.FontBasisRecord;

public final class FontBasisSupplier implements Supplier {
    public final int kind;
    public final FontBasisRecord record;

    public FontBasisSupplier(FontBasisRecord record, int kind) {
        this.kind = kind;
        this.record = record;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        short value;
        switch (this.kind) {
            case 0:
                value = this.record.getXBasis();
                break;
            case 1:
                value = this.record.getYBasis();
                break;
            case 2:
                value = this.record.getHeightBasis();
                break;
            case 3:
                value = this.record.getScale();
                break;
            default:
                value = this.record.getIndexToFontTable();
                break;
        }

        // The short is autoboxed, so callers receive a Short.
        return value;
    }
}

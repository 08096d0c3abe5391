/*
 * Maps a small integer code to the HSSF record it builds, working as a RecordConstructor that can
 * be stored and later applied to a RecordInputStream. The code is fixed at construction. The apply
 * method reads the record from the stream through the chosen class's stream constructor, covering
 * chart, row, page break, note, index, selection, formula, date window, external name, margin,
 * print, array, file pass, font, end-of-file, continue and window records.
 */
package unnamed;

import org.apache.poi.hssf.record.ArrayRecord;
import org.apache.poi.hssf.record.BottomMarginRecord;
import org.apache.poi.hssf.record.ContinueRecord;
import org.apache.poi.hssf.record.DateWindow1904Record;
import org.apache.poi.hssf.record.EOFRecord;
import org.apache.poi.hssf.record.ExternalNameRecord;
import org.apache.poi.hssf.record.FilePassRecord;
import org.apache.poi.hssf.record.FontRecord;
import org.apache.poi.hssf.record.FormulaRecord;
import org.apache.poi.hssf.record.HSSFRecordTypes;
import org.apache.poi.hssf.record.EscherAggregate;
import org.apache.poi.hssf.record.HorizontalPageBreakRecord;
import org.apache.poi.hssf.record.IndexRecord;
import org.apache.poi.hssf.record.LeftMarginRecord;
import org.apache.poi.hssf.record.NoteRecord;
import org.apache.poi.hssf.record.PrintGridlinesRecord;
import org.apache.poi.hssf.record.PrintHeadersRecord;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.RecordInputStream;
import org.apache.poi.hssf.record.RightMarginRecord;
import org.apache.poi.hssf.record.RowRecord;
import org.apache.poi.hssf.record.SelectionRecord;
import org.apache.poi.hssf.record.TopMarginRecord;
import org.apache.poi.hssf.record.VerticalPageBreakRecord;
import org.apache.poi.hssf.record.WindowOneRecord;
import org.apache.poi.hssf.record.chart.AxisOptionsRecord;
import org.apache.poi.hssf.record.chart.ChartTitleFormatRecord;
import org.apache.poi.hssf.record.chart.DatRecord;
import org.apache.poi.hssf.record.chart.FontBasisRecord;
import org.apache.poi.hssf.record.chart.LinkedDataRecord;
import org.apache.poi.hssf.record.chart.NumberFormatIndexRecord;
import org.apache.poi.hssf.record.chart.PlotGrowthRecord;
import org.apache.poi.hssf.record.chart.SeriesIndexRecord;

public final class RecordConstructorFactory implements HSSFRecordTypes.RecordConstructor {

    /**
     * Selects the record for apply: codes 0 to 28 each pick one class, and any other value,
     * negatives included, builds a WindowOneRecord.
     */
    public final int type;

    /**
     * The code is not checked here, so an out-of-range value only shows up in apply, where it
     * falls through to the default branch.
     */
    public RecordConstructorFactory(int type) {
        this.type = type;
    }

    // Builds the record kind selected by type from the stream.
    @Override
    public final Record apply (RecordInputStream in) {
        return switch (type) {
            // Codes 0 to 8 build records from the chart package, except code 3, which builds a
            // RowRecord.
            case 0 -> new NumberFormatIndexRecord(in);
            case 1 -> new ChartTitleFormatRecord(in);
            case 2 -> new LinkedDataRecord(in);
            case 3 -> new RowRecord(in);
            case 4 -> new FontBasisRecord(in);
            case 5 -> new AxisOptionsRecord(in);
            case 6 -> new DatRecord(in);
            case 7 -> new PlotGrowthRecord(in);
            case 8 -> new SeriesIndexRecord(in);
            // Code 9 is the only branch that does not read from the stream. It creates an
            // EscherAggregate with true passed to its constructor and leaves the stream untouched.
            case 9 -> new EscherAggregate(true);
            case 10 -> new VerticalPageBreakRecord(in);
            case 11 -> new HorizontalPageBreakRecord(in);
            case 12 -> new NoteRecord(in);
            case 13 -> new IndexRecord(in);
            case 14 -> new SelectionRecord(in);
            case 15 -> new FormulaRecord(in);
            case 16 -> new DateWindow1904Record(in);
            case 17 -> new ExternalNameRecord(in);
            // Codes 18 to 21 build the left, right, top and bottom margin records, in that order.
            case 18 -> new LeftMarginRecord(in);
            case 19 -> new RightMarginRecord(in);
            case 20 -> new TopMarginRecord(in);
            case 21 -> new BottomMarginRecord(in);
            case 22 -> new PrintHeadersRecord(in);
            case 23 -> new PrintGridlinesRecord(in);
            case 24 -> new ArrayRecord(in);
            case 25 -> new FilePassRecord(in);
            case 26 -> new FontRecord(in);
            case 27 -> new EOFRecord(in);
            case 28 -> new ContinueRecord(in);
            default -> new WindowOneRecord(in);
        };
    }
}

/*
 * IntFunction whose kind, fixed at construction, selects what apply builds from its int argument.
 * Most kinds allocate an empty array of that length for a POI or XMLBeans element type, which is
 * the shape Collection.toArray(IntFunction) and Stream.toArray expect. Kind 2 turns a code point
 * into a string, and kind 15 formats a non-negative number. Kinds with no case of their own fall
 * to the default array.
 */
package unnamed;

import java.awt.Color;
import java.util.function.IntFunction;

import org.apache.poi.hssf.record.ExtSSTRecord;
import org.apache.poi.hssf.record.FeatRecord;
import org.apache.poi.hssf.record.MergeCellsRecord;
import org.apache.poi.hssf.record.SelectionRecord;
import org.apache.poi.hssf.record.cf.ColorGradientFormatting;
import org.apache.poi.hssf.record.cf.IconMultiStateFormatting;
import org.apache.poi.hssf.record.chart.ChartFRTInfoRecord;
import org.apache.poi.hssf.record.chart.ChartTitleFormatRecord;
import org.apache.poi.hssf.record.common.ExtRst;
import org.apache.poi.hssf.record.pivottable.PageItemRecord;
import org.apache.poi.poifs.filesystem.POIFSDocumentPath;
import org.apache.poi.sl.draw.DrawPaint;
import org.apache.poi.ss.formula.eval.forked.ForkedEvaluator;
import org.apache.poi.ss.formula.functions.Frequency;
import org.apache.poi.util.CodepointsUtil;
import org.apache.poi.hssf.record.cf.ColorGradientThreshold;
import org.apache.poi.hssf.record.cf.Threshold;
import org.apache.poi.hssf.record.common.ExtendedColor;
import org.apache.poi.hssf.record.common.PhRun;
import org.apache.poi.hssf.util.CellRangeAddress8Bit;
import org.apache.poi.ss.formula.WorkbookEvaluator;
import org.apache.poi.ss.formula.eval.NumberEval;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.xmlbeans.SchemaGlobalAttribute;
import org.apache.xmlbeans.SchemaGlobalElement;
import org.apache.xmlbeans.SchemaIdentityConstraint;
import org.apache.xmlbeans.SchemaModelGroup;
import org.apache.xmlbeans.SchemaType;

public final class IntFactory implements IntFunction {
    public final int kind;

    public IntFactory(int i) {
        this.kind = i;
    }

    /**
     * A negative argument makes every array kind throw NegativeArraySizeException; only kinds 2
     * and 15 treat the argument as a value rather than a length.
     */
    @Override // java.util.function.IntFunction
    public final Object apply(int i) {
        int kind = this.kind;
        switch (kind) {
            case 2:
                // Code points above 0xFFFF become a surrogate pair, so 0x1F600 gives a string of
                // length 2; an invalid code point makes Character.toChars throw
                // IllegalArgumentException.
                return new String(Character.toChars(i));
            case 3:
                return new ColorGradientThreshold[i];
            case 4:
                return new ExtendedColor[i];
            case 5:
                return new Color[i];
            case 6:
                return new PhRun[i];
            case 7:
                return new ExtSSTRecord.InfoSubRecord[i];
            case 8:
                return new CellRangeAddress[i];
            case 9:
                return new WorkbookEvaluator[i];
            case 10:
                return new NumberEval[i];
            case 11:
                return new Threshold[i];
            case 12:
                // Kinds 8 and 12 both give CellRangeAddress arrays, and later kinds share
                // SchemaType or SchemaGlobalElement arrays, so the kind number alone does not
                // identify the element type.
                return new CellRangeAddress[i];
            case 13:
                return new String[i];
            case 15:
                // Example: 42 gives the string 42, while -1 gives an empty string rather than -1.
                return i >= 0 ? Integer.toString(i) : "";
            case 16:
                return new SchemaGlobalAttribute[i];
            case 17:
                return new SchemaType[i];
            case 18:
                return new SchemaType[i];
            case 19:
                return new SchemaGlobalElement[i];
            case 20:
                return new SchemaType[i];
            case 21:
                return new SchemaType[i];
            case 22:
                return new SchemaModelGroup[i];
            case 23:
                return new SchemaType[i];
            case 24:
                return new SchemaIdentityConstraint[i];
            case 25:
                return new SchemaType[i];
            case 26:
                return new SchemaGlobalElement[i];
            default:
                // Kinds 0, 1 and 14, any negative kind and any kind above 26 land here.
                return new CellRangeAddress8Bit[i];
        }
    }
}

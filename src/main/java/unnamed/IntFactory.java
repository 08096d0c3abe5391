package unnamed;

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

public final class IntFactory implements IntFunction {
    public final int kind;

    public IntFactory(int i) {
        this.kind = i;
    }

    @Override // java.util.function.IntFunction
    public final Object apply(int i) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return ChartFRTInfoRecord.a(i);
            case 1:
                return ChartTitleFormatRecord.a(i);
            case 2:
                return CodepointsUtil.a(i);
            case 3:
                return ColorGradientFormatting.a(i);
            case 4:
                return ColorGradientFormatting.b(i);
            case 5:
                return DrawPaint.c(i);
            case 6:
                return ExtRst.b(i);
            case 7:
                return ExtSSTRecord.a(i);
            case 8:
                return FeatRecord.a(i);
            case 9:
                return ForkedEvaluator.b(i);
            case 10:
                return Frequency.a(i);
            case 11:
                return IconMultiStateFormatting.a(i);
            case 12:
                return MergeCellsRecord.a(i);
            case 13:
                return POIFSDocumentPath.b(i);
            case 14:
                return PageItemRecord.b(i);
            case 15:
                return i >= 0 ? Integer.toString(i) : "";
            case 16:
                return new AttributeDecl[i];
            case 17:
                return new ComponentRef[i];
            case 18:
                return new SchemaType[i];
            case 19:
                return new ElementDecl[i];
            case 20:
                return new SchemaType[i];
            case 21:
                return new SchemaType[i];
            case 22:
                return new GroupDecl[i];
            case 23:
                return new ComponentRef[i];
            case 24:
                return new ConstraintDecl[i];
            case 25:
                return new SchemaType[i];
            case 26:
                return new ElementDecl[i];
            default:
                return SelectionRecord.b(i);
        }
    }
}

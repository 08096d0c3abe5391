package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.CFRule12Record;

/**
 * Reads one CFRule12Record property chosen by kind. Kinds 0 to 10 are listed. Any other value
 * calls helper c. The static helpers take the record as their argument.
 */
public final class ConditionalFormatSupplier implements Supplier {

    public final CFRule12Record record;
    public final int kind;

    public ConditionalFormatSupplier(CFRule12Record record, int kind) {
        this.record = record;
        this.kind = kind;
    }

    @Override
    public Object get() {
        CFRule12Record rule = this.record;
        switch (kind) {
            case 0: return CFRule12Record.f (rule);
            case 1: return CFRule12Record.d (rule);
            case 2: return rule.getDataBarFormatting();
            case 3: return rule.getMultiStateFormatting();
            case 4: return rule.getColorGradientFormatting();
            case 5:  return rule.getFutureHeader();
            case 6: return  CFRule12Record.g (rule);
            case 7: return rule.getParsedExpressionScale();
            case 8: return CFRule12Record.b (rule);
            case 9: return rule.getPriority();
            case 10: return CFRule12Record.e (rule);
            default: return CFRule12Record.c (rule);
        }
    }
}

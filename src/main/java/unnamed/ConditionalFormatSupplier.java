/*
 * Supplies one value from a CFRule12Record, fixed by the kind given at construction, and reads the
 * record afresh on each get call.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.CFRule12Record;

/**
 * Reads one CFRule12Record property chosen by kind. Kinds 0 to 10 are listed. Any other value
 * reads templateParams. The private values come through getGenericProperties.
 */
public final class ConditionalFormatSupplier implements Supplier {

    public final CFRule12Record record;
    public final int kind;

    /**
     * kind is stored unchecked; only get interprets it, so a kind such as 42 is accepted here and
     * resolved later.
     */
    public ConditionalFormatSupplier(CFRule12Record record, int kind) {
        this.record = record;
        this.kind = kind;
    }

    @Override
    public Object get() {
        CFRule12Record rule = this.record;
        // Cases that go through getGenericProperties look up a named supplier and call its get to
        // produce the value; the remaining cases call typed getters directly.
        switch (kind) {
            case 0: return rule.getGenericProperties().get("dxFn12Length").get();
            case 1: return rule.getGenericProperties().get("filterData").get();
            case 2: return rule.getDataBarFormatting();
            case 3: return rule.getMultiStateFormatting();
            case 4: return rule.getColorGradientFormatting();
            case 5:  return rule.getFutureHeader();
            case 6: return  rule.getGenericProperties().get("dxFn12Ext").get();
            case 7: return rule.getParsedExpressionScale();
            case 8: return rule.getGenericProperties().get("extOptions").get();
            // getPriority yields a primitive, which is boxed because get returns Object.
            case 9: return rule.getPriority();
            case 10: return rule.getGenericProperties().get("templateType").get();
            default: return rule.getGenericProperties().get("templateParams").get();
        }
    }
}

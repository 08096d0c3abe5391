package unnamed;

import de.seltezo.restant.ui.components.LabelSizeSelectorKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * kind picks the preset handler: 0 is the first, 1 the second, and any other value the third. Both
 * arguments go to each handler unchanged.
 */
public final class LabelSizeSupplier implements Function0 {
    public final int kind;
    public final Function1 arg1;
    public final LabelConfig arg2;

    public LabelSizeSupplier(Function1 xx, LabelConfig ll, int kind) {
        this.kind=kind;
        arg1=xx;
        arg2=ll;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LabelSizeSelectorKt.onFirstPresetSelected(this.arg1, this.arg2);
            case 1:
                return LabelSizeSelectorKt.onSecondPresetSelected(this.arg1, this.arg2);
            default:
                return LabelSizeSelectorKt.onThirdPresetSelected(this.arg1, this.arg2);
        }
    }
}

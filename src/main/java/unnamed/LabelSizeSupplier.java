/*
 * A no-argument Kotlin function that calls one of three LabelSizeSelectorKt preset handlers with
 * the stored callback and config, and returns that handler's result. Kind 0 picks the first
 * handler, kind 1 the second, and any other value the third.
 */
package unnamed;

import de.seltezo.restant.ui.components.LabelSizeSelectorKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LabelSizeSupplier implements Function0 {
    public final int kind;
    public final Function1 onPresetSelected;
    public final LabelConfig config;

    public LabelSizeSupplier(Function1 onPresetSelected, LabelConfig config, int kind) {
        this.kind=kind;
        this.onPresetSelected=onPresetSelected;
        this.config=config;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LabelSizeSelectorKt.onFirstPresetSelected(this.onPresetSelected, this.config);
            case 1:
                return LabelSizeSelectorKt.onSecondPresetSelected(this.onPresetSelected, this.config);
            default:
                return LabelSizeSelectorKt.onThirdPresetSelected(this.onPresetSelected, this.config);
        }
    }
}

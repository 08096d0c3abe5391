/*
 * Adapts a one-argument callback to one of two screen handlers chosen by index, passing along the
 * wrapped delegate together with the argument.
 */
package unnamed;

import de.seltezo.restant.ui.components.LabelSizeSelectorKt;
import de.seltezo.restant.ui.screens.InventoryScreenKt;
import kotlin.jvm.functions.Function1;

public final class ScreenCallbackAdapter implements Function1 {

    public final Function1 delegate;
    public final int index;

    public ScreenCallbackAdapter(Function1 delegate, int index) {
        this.index = index;
        this.delegate = delegate;
    }

    // Forwards the argument to the screen handler selected by index.
    @Override
    public final Object invoke(Object arg) {
        return switch (index) {
            case 0 -> InventoryScreenKt.onTextChanged(delegate, (String) arg);
            default -> {
                // Every index other than 0 expects a Float and unboxes it, so a null argument
                // throws NullPointerException; index 0 expects a String.
                float value = (float) ((Float) arg);
                yield LabelSizeSelectorKt.onSliderValueChanged(delegate, value);
            }
        };
    }
}

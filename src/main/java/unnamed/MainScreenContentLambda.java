/*
 * Composable lambda that keeps a screen id, content function and flags, and on invoke passes them
 * with the Composer and an int to QuantitySelectorContent. The constructor order (id, flags,
 * function) differs from the call order (id, function, flags).
 */
package unnamed;

import androidx.compose.runtime.Composer;

import de.seltezo.restant.ui.screens.MainScreenKt;
import kotlin.jvm.functions.Function1;

public final class MainScreenContentLambda implements BinaryInvoker {
    public final Function1 content;
    public final int flags;
    public final int screenId;

    public MainScreenContentLambda(int i, int i2, Function1 function1) {
        this.screenId = i;
        this.content = function1;
        this.flags = i2;
    }

    @Override // unnamed.BinaryInvoker
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        return MainScreenKt.QuantitySelectorContent(this.screenId, this.content, this.flags, composer, intValue);
    }
}

/*
 * Casts the first argument to a Compose Composer and the second to an int, then forwards both with
 * the held view model. Kinds 0 and 1 go to the inventory screen functions, 2 goes to
 * homeContentRoot, and any other kind goes to composeHomeSection.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import de.seltezo.restant.ui.RestantViewModel;
import de.seltezo.restant.ui.screens.InventoryScreenKt;
import de.seltezo.restant.ui.screens.MainScreenKt;

// Dispatches to one of the screen composables, selected by kind.
public final class ScreenContentLambda implements BinaryInvoker {
    public final int kind;
    public final RestantViewModel viewModel;

    public ScreenContentLambda(RestantViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument must be a non-null Integer; its int value is passed unchanged as the
        // last argument of the chosen composable.
        int intValue = ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                return InventoryScreenKt.buildInventoryContent(this.viewModel, composer, intValue);
            case 1:
                return InventoryScreenKt.buildRestantList(this.viewModel, composer, intValue);
            case 2:
                return MainScreenKt.homeContentRoot(this.viewModel, composer, intValue);
            default:
                return MainScreenKt.composeHomeSection(this.viewModel, composer, intValue);
        }
    }
}

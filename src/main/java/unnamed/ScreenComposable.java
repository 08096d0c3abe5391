/*
 * Adapts one of ten screen-level composable functions to a two-argument invoker, chosen by an
 * index fixed at construction. invoke casts its arguments to a Compose Composer and an Integer. It
 * then calls the chosen function with the stored ObjectSupplier, the composer and the int, and
 * returns that function's result.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import de.seltezo.restant.ui.components.PrintPreviewDialogKt;
import de.seltezo.restant.ui.screens.InventoryScreenKt;
import de.seltezo.restant.ui.screens.ManageAllergensAdditivesScreenKt;
import de.seltezo.restant.ui.screens.ManageCategoriesScreenKt;
import de.seltezo.restant.ui.screens.MealPlanScreenKt;
import de.seltezo.restant.ui.screens.SettingsScreenKt;

public final class ScreenComposable implements BinaryInvoker {
    public final int index;
    public final ObjectSupplier action;

    public ScreenComposable(int i, ObjectSupplier objectSupplier) {
        this.index = i;
        this.action = objectSupplier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        ObjectSupplier objectSupplier = this.action;
        Composer composer = (Composer) obj;
        // The second argument must be a non-null Integer: any other type fails with
        // ClassCastException, and null fails with NullPointerException before dispatch.
        int intValue = ((Integer) obj2).intValue();
        // Indexes 0 to 8 each pick one function. Index 9 and any other value, including negatives,
        // fall to SettingsScreenKt.topAppBar.
        switch (i) {
            case 0:
                return InventoryScreenKt.invokeCategoryPickerContent(objectSupplier, composer, intValue);
            case 1:
                return ManageAllergensAdditivesScreenKt.NavigationIcon(objectSupplier, composer, intValue);
            case 2:
                return ManageAllergensAdditivesScreenKt.TopBar(objectSupplier, composer, intValue);
            case 3:
                return ManageCategoriesScreenKt.topAppBar(objectSupplier, composer, intValue);
            case 4:
                return ManageCategoriesScreenKt.navigationIcon(objectSupplier, composer, intValue);
            case 5:
                return MealPlanScreenKt.navigationIconContent(objectSupplier, composer, intValue);
            case 6:
                return MealPlanScreenKt.topAppBarContent(objectSupplier, composer, intValue);
            case 7:
                return PrintPreviewDialogKt.DismissButton(objectSupplier, composer, intValue);
            case 8:
                return SettingsScreenKt.backIconButton(objectSupplier, composer, intValue);
            default:
                return SettingsScreenKt.topAppBar(objectSupplier, composer, intValue);
        }
    }
}

/*
 * Deferred screen action that stores up to four captured values and, when invoked, passes them to
 * one of four screen functions chosen by kind. Each constructor fixes kind and what the generic
 * fields mean: the executor form sets 2, the restant form sets 0, and the five-argument form takes
 * kind from its caller. invoke casts the fields back to the types the chosen function expects. If
 * the fields do not match the kind, a ClassCastException follows.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import de.seltezo.restant.data.Restant;
import de.seltezo.restant.ui.RestantViewModel;
import de.seltezo.restant.ui.screens.InventoryScreenKt;
import de.seltezo.restant.ui.screens.MainScreenKt;
import de.seltezo.restant.ui.screens.MealPlanScanScreenKt;
import de.seltezo.restant.ui.screens.SettingsScreenKt;

import java.util.concurrent.ExecutorService;

public final class ScreenProvider implements ObjectSupplier {
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final MutableState state;
    public final State stateArg;

    /**
     * Stores the photo-capture arguments; stateArg is passed on as a plain State.
     */
    public ScreenProvider(final MutableState state, final ExecutorService executor, final State stateArg, final RestantViewModel viewModel) {
        this.kind = 2;
        this.state = state;
        this.arg1 = executor;
        this.stateArg = stateArg;
        this.arg0 = viewModel;
    }

    /**
     * stateArg holds the MutableFloatState that consumeRestant receives by cast.
     */
    public ScreenProvider(final RestantViewModel viewModel, final Restant restant, final MutableFloatState floatState, final MutableState state) {
        this.kind = 0;
        this.arg0 = viewModel;
        this.arg1 = restant;
        this.stateArg = floatState;
        this.state = state;
    }

    /**
     * Used for kind 1 or any value other than 0 and 2. For kind 1, arg0 and arg1 must be a Context
     * and a BluetoothDeviceEntry; for other values they must be a RestantViewModel and a Context,
     * and stateArg must be a MutableState in both cases.
     */
    public ScreenProvider(final Object o, final Object o2, final MutableState state, final MutableState stateArg, final int kind) {
        this.kind = kind;
        this.arg0 = o;
        this.arg1 = o2;
        this.state = state;
        this.stateArg = stateArg;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return InventoryScreenKt.consumeRestant((RestantViewModel)this.arg0, (Restant)this.arg1, (MutableFloatState)this.stateArg, this.state);
            }
            case 1: {
                return MainScreenKt.openBluetoothDeviceList((Context)this.arg0, (BluetoothDeviceEntry)this.arg1, this.state, (MutableState)this.stateArg);
            }
            case 2: {
                return MealPlanScanScreenKt.capturePhoto(this.state, (ExecutorService)this.arg1, this.stateArg, (RestantViewModel)this.arg0);
            }
            // Every kind other than 0, 1 and 2 starts checkout.
            default: {
                return SettingsScreenKt.startCheckout((RestantViewModel)this.arg0, (Context)this.arg1, this.state, (MutableState)this.stateArg);
            }
        }
    }
}

/*
 * A zero-argument callback that applies one captured filter to the shared filterState. It
 * dispatches on index to the lagerort handler or the status handler in InventoryScreenKt and
 * returns that handler's result.
 */
package de.seltezo.restant.ui.screens;

import androidx.compose.runtime.MutableState;

import unnamed.ObjectSupplier;

public final class FilterCallback implements ObjectSupplier {
    public final Enum filter;
    public final MutableState filterState;
    public final int index;

    public FilterCallback(Enum filter, MutableState filterState, int index) {
        this.index = index;
        this.filter = filter;
        this.filterState = filterState;
    }

    @Override
    public final Object invoke() {
        // Index 0 needs a LagerortFilter and any other index a StatusFilter, because a mismatch
        // fails the cast.
        switch (this.index) {
            case 0:
                return InventoryScreenKt.selectLagerort((LagerortFilter) this.filter, this.filterState);
            default:
                return InventoryScreenKt.onStatusFilterSelected((StatusFilter) this.filter, this.filterState);
        }
    }
}

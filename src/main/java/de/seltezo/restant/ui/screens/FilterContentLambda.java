package de.seltezo.restant.ui.screens;

import androidx.compose.runtime.Composer;

import unnamed.BinaryInvoker;

public final class FilterContentLambda implements BinaryInvoker {
    public final Enum filter;
    public final int index;

    public FilterContentLambda(Enum filter, int index) {
        this.index = index;
        this.filter = filter;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Index 0 draws a lagerort chip and any other index a status chip. The filter must match
        // the index, and composer and changed must be a Composer and an Integer.
        switch (this.index) {
            case 0:
                return InventoryScreenKt.lagerortFilterChip((LagerortFilter) this.filter, (Composer) composer, (Integer) changed);
            default:
                return InventoryScreenKt.statusFilterChip((StatusFilter) this.filter, (Composer) composer, (Integer) changed);
        }
    }
}

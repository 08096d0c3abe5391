/*
 * A two-argument composable callback that captures everything a name-group row needs. When
 * invoked, it passes all captured values, plus the Composer and the Integer it receives, to
 * InventoryScreenKt. Index 0 selects nameGroupRow and any other index selects nameGroupRow2.
 */
package de.seltezo.restant.ui.screens;

import androidx.compose.runtime.Composer;

import java.util.Set;

import unnamed.BinaryInvoker;
import unnamed.ObjectSupplier;
import kotlin.jvm.functions.Function1;

public final class InventoryScreenLambda implements BinaryInvoker {
    public final int index;

    public final NameGroup group;
    public final Function1 onChange;
    public final boolean selectedOnly;
    public final Set selectedNames;
    public final ObjectSupplier onClick;
    public final Function1 onSelect;
    public final int flags;

    public InventoryScreenLambda(NameGroup group, boolean selectedOnly, Set selectedNames, ObjectSupplier onClick, Function1 onSelect, Function1 onChange, int flags, int index) {
        this.index = index;
        this.group = group;
        this.selectedOnly = selectedOnly;
        this.selectedNames = selectedNames;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Both branches take the same arguments in the same order. Composer and changed are cast,
        // so callers must pass a Composer and an Integer, or the call fails with a
        // ClassCastException.
        switch (index) {
            case 0:
                return InventoryScreenKt.nameGroupRow(group, selectedOnly, selectedNames, onClick, onSelect, onChange, flags, (Composer) composer, (Integer) changed);
            default:
                return InventoryScreenKt.nameGroupRow2(group, selectedOnly, selectedNames, onClick, onSelect, onChange, flags, (Composer) composer, (Integer) changed);
        }
    }
}

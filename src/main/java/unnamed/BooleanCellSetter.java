/*
 * Sets a BooleanSettable cell's boolean from values at the index given by position, which must be
 * an Integer; the selector does not change the result, as both branches do the same.
 */
package unnamed;

import java.util.function.BiConsumer;

public final class BooleanCellSetter implements BiConsumer<Object, Object> {
    public final int selector;
    public final boolean[] values;

    public BooleanCellSetter(boolean[] values, int selector) {
        this.selector = selector;
        this.values = values;
    }

    @Override
    public final void accept(Object cell, Object position) {
        switch (selector) {
            case 0 -> ((BooleanSettable) cell).setBooleanValue(values[(int) position]);
            default -> ((BooleanSettable) cell).setBooleanValue(values[(int) position]);
        }
    }
}

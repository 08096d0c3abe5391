/*
 * Reads the double at the given index from the held array and passes it to the target's
 * setDoubleValue.
 */
package unnamed;

import java.util.function.BiConsumer;

public final class DoubleValueSetter implements BiConsumer<ValueTarget, Integer> {
    public final int kind;
    public final double[] values;

    public DoubleValueSetter(double[] values, int kind) {
        this.kind = kind;
        this.values = values;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(ValueTarget target, Integer integer) {
        double value;
        // Every kind takes the same path; an index outside the array throws
        // ArrayIndexOutOfBoundsException, and a null Integer throws NullPointerException.
        switch (this.kind) {
            case 0:
                value = this.values[integer.intValue()];
                target.setDoubleValue(value);
                break;
            default:
                value = this.values[integer.intValue()];
                target.setDoubleValue(value);
                break;
        }
    }
}

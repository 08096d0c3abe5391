/*
 * BiConsumer that copies values[index] into a FloatValueHolder; the first argument is the holder
 * and the second is the Integer index.
 */
package unnamed;

import java.util.function.BiConsumer;

public final class FloatArraySetter implements BiConsumer {
    public final int mode;
    public final float[] values;

    public FloatArraySetter(float[] values, int mode) {
        this.mode = mode;
        this.values = values;
    }

    @Override
    public final void accept(Object o, Object o1) {
        FloatValueHolder point = (FloatValueHolder) o;
        Integer i = (Integer) o1;
        // Every mode writes the same element, and an index outside values makes the array access
        // throw.
        switch (mode) {
            case 0: point.setFloatValue(values[i]); break;
            default: point.setFloatValue(values[i]); break;
        }
    }
}

/*
 * Writes one element of a short array into a ShortValueHolder. accept takes the holder and an
 * Integer index and sets values[index] on the holder. Code 0 and every other code take the same
 * steps.
 */
package unnamed;

import java.util.function.BiConsumer;

public final class ShortValueSetter
implements BiConsumer {
    public final int kind;
    public final short[] values;

    public ShortValueSetter(int n, short[] sArray) {
        this.kind = n;
        this.values = sArray;
    }

    @Override
    public final void accept(Object object, Object object2) {
        int n = this.kind;
        ShortValueHolder holder = (ShortValueHolder)object;
        // A null index fails on unboxing, and an index outside the array throws
        // ArrayIndexOutOfBoundsException.
        Integer index = (Integer)object2;
        switch (n) {
            default: {
                holder.setShortValue(this.values[index.intValue()]);
                return;
            }
            case 0: 
        }
        holder.setShortValue(this.values[index.intValue()]);
    }
}

/*
 * IntegerRangeValue subclass that only passes its int to the superclass constructor.
 */
package unnamed;

public final class IntRangeValue extends IntegerRangeValue {
    public IntRangeValue(int value) {
        super(value);
    }
}

/*
 * Holds a single int, fixed when the object is built.
 */
package unnamed;

// The int-valued range base of IntRangeValue.
public class IntegerRangeValue {
    public final int value;

    public IntegerRangeValue(int value) {
        this.value = value;
    }
}

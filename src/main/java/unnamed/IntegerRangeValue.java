package unnamed;

// Stand-in for the unidentified int-valued range base of IntRangeValue.
public class IntegerRangeValue {
    public final int value;

    public IntegerRangeValue(int value) {
        this.value = value;
    }
}

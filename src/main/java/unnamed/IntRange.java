/*
 * Closed integer range over inherited first, last and step bounds, where any range with first
 * above last counts as empty.
 */
package unnamed;

public final class IntRange extends IntProgression {

    public IntRange(int first, int last, int step) {
		super(first, last, step);
	}
    
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

	@Override
    public boolean equals(Object other) {
        // Equality ignores step and treats all empty ranges as equal: IntRange(1,0,1) equals
        // IntRange(9,3,1), because bounds are compared only when at least one side is non-empty.
        if (other instanceof IntRange) {
            if (!this.isEmpty() || !((IntRange) other).isEmpty()) {
                IntProgression that = (IntRange) other;
                if (this.first != that.first || this.last != that.last) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    public boolean contains(int value) {
        return this.first <= value && value <= this.last;
    }

    @Override
    public int hashCode() {
        // Every empty range hashes to -1, which keeps hashCode consistent with equals.
        return this.isEmpty() ? -1 : 31 * this.first + this.last;
    }

    @Override
    public boolean isEmpty() {
        return this.first > this.last;
    }

	@Override
    public String toString() {
        return this.first + ".." + this.last;
    }
}

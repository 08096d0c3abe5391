/*
 * Immutable int progression from first towards last in steps of step, iterated through
 * ProgressionIterator. The constructor rejects a zero step and Integer.MIN_VALUE, and it stores
 * last as computed by RangeMath.lastElement rather than endInclusive itself. Emptiness depends on
 * the direction of the step, and equals and hashCode treat all empty progressions as one value.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

public class IntProgression implements Iterable, KMappedMarker {

    public IntProgression(int start, int endInclusive, int step) {
        if (step == 0) {
            Logger.illegalArgument("Step must be non-zero.");
            throw null;
        }

        // Integer.MIN_VALUE has no positive int counterpart, so -step in toString would wrap back
        // to the same negative number.
        if (step == Integer.MIN_VALUE) {
            Logger.illegalArgument("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
            throw null;
        }

        this.first = start;
        this.last = RangeMath.lastElement(start, endInclusive, step);

        this.step = step;
    }

    @Override
    public final ProgressionIterator iterator() {
        return new ProgressionIterator(first, last, step);
    }

    public boolean isEmpty() {
        if (step > 0) {
            return first > last;
        } else {
            return first < last;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof IntProgression) {
            // Two empty progressions compare equal even when their bounds and steps differ.
            if (!isEmpty() || !((IntProgression) other).isEmpty()) {
                return first == ((IntProgression) other).first && last == ((IntProgression) other).last && step == ((IntProgression) other).step;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        } else {
            // Example: first 1, last 10, step 1 gives 31*(31*1+10)+1 = 1272; every empty
            // progression shares -1, which keeps hashCode consistent with equals.
            return (31 * (31 * first + last) + step);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb;
        if (step > 0) {
            sb = new StringBuilder();
            sb.append(first);
            sb.append("..");
            sb.append(last);
            sb.append(" step ");
            sb.append(step);
            return sb.toString();
        } else {
            sb = new StringBuilder();
            sb.append(first);
            sb.append(" downTo ");
            sb.append(last);
            sb.append(" step ");
            // A negative step prints as a positive one, e.g. first 10, last 1, step -3 prints "10
            // downTo 1 step 3".
            sb.append(-step);
            return sb.toString();
        }
    }

    public final int first;
    public final int last;
    public final int step;
}

/*
 * Counts from first towards last by step, yielding primitive ints, and stops on reaching last
 * exactly.
 */
package unnamed;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

// kotlin.ranges.IntProgressionIterator under another name.
public final class ProgressionIterator extends IntIterator {
    private final int step;
    private final int finalElement;
    private boolean hasNext;
    private int next;

    public ProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        // Empty when first is past last for the step's sign: first 5, last 1, step 1 starts with
        // hasNext false and next at last, so nextInt throws.
        this.hasNext = step > 0 ? first <= last : first >= last;
        this.next = hasNext ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public int nextInt() {
        int value = next;
        // Ends only on an exact match, so last must be first plus whole steps: 1 to 7 by 3 gives
        // 1, 4, 7.
        if (value == finalElement) {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            hasNext = false;
        } else {
            next += step;
        }
        return value;
    }
}

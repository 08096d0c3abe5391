/*
 * Returns the last value a progression from start toward end by step reaches; start 1, end 10 and
 * step 4 give 9.
 */
package unnamed;

import kotlin.internal.ProgressionUtilKt;

// kotlin.internal.ProgressionUtilKt (the last element a progression reaches) under another name.
public final class RangeMath {
    public static int lastElement(int start, int end, int step) {
        return ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }
}

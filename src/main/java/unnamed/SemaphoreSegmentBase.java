/*
 * Base of a linked list of fixed-size segments. Each node has a fixed id and a link to its
 * predecessor, and counts the cells cleaned after cancellation. Subclasses give the segment size
 * and react to a cancelled cell.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

// kotlinx.coroutines.internal.Segment (a node of a linked list of cell arrays) as
// kotlinx.coroutines.sync.SemaphoreSegment uses it, under another name.
public abstract class SemaphoreSegmentBase {
    public final long id;
    public final SemaphoreSegmentBase prev;
    public int cleanedSlots;

    public SemaphoreSegmentBase(long id, SemaphoreSegmentBase prev, int pointers) {
        this.id = id;
        this.prev = prev;
    }

    public abstract int getSegmentSize();

    public abstract void onCancellation(int index, CoroutineContext context);

    /** Segment.onSlotCleaned: counts one more cancelled cell. */
    public final synchronized void cleanup() {
        // Synchronized so that concurrent cancellations each add one; two unsynchronized
        // increments could lose a count.
        cleanedSlots++;
    }
}

package unnamed;

// kotlinx.coroutines.internal.Segment (a node of a linked list of cell arrays) as
// kotlinx.coroutines.sync.SemaphoreSegment uses it, under another name.
public abstract class SemaphoreSegmentBase {
    public final long id;
    public final SemaphoreSegmentBase prev;
    private int cleanedSlots;
    private int pointers;

    public SemaphoreSegmentBase(long id, SemaphoreSegmentBase prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.pointers = pointers;
    }

    public abstract int getSegmentSize();

    public abstract void onCancellation(int index, CoroutineContextHandle context);

    /** Segment.onSlotCleaned: counts one more cancelled cell. */
    public final synchronized void cleanup() {
        cleanedSlots++;
    }

    public final synchronized boolean isRemoved() {
        return cleanedSlots == getSegmentSize() && pointers == 0;
    }
}

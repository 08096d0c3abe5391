/*
 * Fixed-size segment of atomic slots, SEGMENT_SIZE long, whose remaining state lives in
 * SemaphoreSegmentBase.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlin.coroutines.CoroutineContext;

public final class SemaphoreSegment extends SemaphoreSegmentBase
{
    public final AtomicReferenceArray slots;
    
    public SemaphoreSegment(final long n, final SemaphoreSegment semaphoreSegment, final int n2) {
        super(n, semaphoreSegment, n2);
        this.slots = new AtomicReferenceArray(SemaphoreConfig.SEGMENT_SIZE);
    }
    
    @Override
    public final int getSegmentSize() {
        return SemaphoreConfig.SEGMENT_SIZE;
    }
    
    @Override
    public final void onCancellation(final int n, final CoroutineContext context) {
        // A cancelled slot is overwritten with the EMPTY marker before cleanup runs, so the slot
        // no longer holds the cancelled entry.
        final OutputPrefixType empty = SemaphoreConfig.EMPTY;
        this.slots.set(n, empty);
        this.cleanup();
    }
    
    @Override
    public final String toString() {
        // Prints the id and hashCode in brackets, for example SemaphoreSegment[id=3,
        // hashCode=...].
        final StringBuilder sb = new StringBuilder("SemaphoreSegment[id=");
        sb.append(this.id);
        sb.append(", hashCode=");
        sb.append(this.hashCode());
        sb.append(']');
        return sb.toString();
    }
}

/*
 * Pools recycled BufferSegment objects in a few slots, each chosen by the calling thread's id.
 * Each slot holds a linked stack of segments. Both obtain and recycle claim a slot by swapping in
 * EMPTY_BUFFER, which marks the slot as busy. They then write the updated stack back.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class BufferPool {
    public static final BufferSegment EMPTY_BUFFER;
    public static final int SLOT_COUNT;
    public static final AtomicReference[] slots;

    static {
        EMPTY_BUFFER = new BufferSegment(new byte[0], 0, 0, false, false);
        // The slot count is always a power of two, so masking a thread id with SLOT_COUNT - 1
        // gives a valid index: 4 processors give highestOneBit(7) = 4 slots, and 1 processor gives
        // 1 slot.
        int highestOneBit = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1);
        SLOT_COUNT = highestOneBit;
        AtomicReference[] atomicReferenceArr = new AtomicReference[highestOneBit];
        for (int i = 0; i < highestOneBit; i++) {
            atomicReferenceArr[i] = new AtomicReference();
        }
        slots = atomicReferenceArr;
    }

    public static final void recycle(BufferSegment segment) {
        segment.getClass();
        // Only segments unlinked from any chain are accepted; anything else goes to
        // Logger.illegalArgument.
        if (segment.next == null && segment.prev == null) {
            // Shared segments are not pooled and are silently dropped.
            if (!segment.shared) {
                int id = (int) (Thread.currentThread().getId() & (SLOT_COUNT - 1L));
                AtomicReference atomicReference = slots[id];
                BufferSegment empty = EMPTY_BUFFER;
                BufferSegment first = (BufferSegment) atomicReference.getAndSet(empty);
                // The slot is held by another thread; drop the segment
                if (first != empty) {
                    // The head segment's limit holds the pooled byte count, counting 8192 per
                    // segment. An empty stack gives 0, so the pushed segment gets limit 8192;
                    // after 8 pushes the head shows 65536.
                    int i = first != null ? first.limit : 0;
                    // A full slot is restored unchanged, and the new segment is discarded.
                    if (i >= 65536) {
                        atomicReference.set(first);
                        return;
                    }
                    segment.next = first;
                    segment.pos = 0;
                    segment.limit = i + 8192;
                    atomicReference.set(segment);
                    return;
                }
            }
            return;
        }
        Logger.illegalArgument("Failed requirement.");
    }

    public static final BufferSegment obtain() {
        int id = (int) (Thread.currentThread().getId() & (SLOT_COUNT - 1L));
        AtomicReference atomicReference = slots[id];
        BufferSegment empty = EMPTY_BUFFER;
        BufferSegment first = (BufferSegment) atomicReference.getAndSet(empty);
        // If another thread holds the slot, a fresh segment is allocated instead of waiting.
        if (first == empty) {
            return new BufferSegment();
        }
        if (first == null) {
            // An empty stack is put back as null so the slot is no longer marked busy.
            slots[id].set(null);
            return new BufferSegment();
        }
        // The head is popped, and its next and limit are cleared, because limit held the pool's
        // byte count rather than data.
        slots[id].set(first.next);
        first.next = null;
        first.limit = 0;
        return first;
    }
}

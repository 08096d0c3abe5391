/*
 * Appends go to the tail segment, found as head.prev in the circular list. Skips consume from head
 * and release each segment once it is emptied.
 */
package unnamed;

// okio.Buffer, as the inflating source reads into it: size counts the bytes held, head is the
// first of a circular list of segments.
public final class SourceBuffer {
    public long size;
    public SourceSegment head;

    /** The tail, or a new tail, with room for minimumCapacity bytes. */
    public SourceSegment writableSegment(int minimumCapacity) {
        // For an empty buffer, a new lone segment links to itself both ways and becomes head.
        if (head == null) {
            SourceSegment segment = new SourceSegment();
            segment.next = segment;
            segment.prev = segment;
            head = segment;
            return segment;
        }
        SourceSegment tail = head.prev;
        // Starts a new tail when the request would overflow 8192 bytes or the tail is not owned.
        // Example: limit 8000 plus 500 gives 8500, so a fresh segment is pushed.
        if (tail.limit + minimumCapacity > 8192 || !tail.owner) {
            tail = tail.push(new SourceSegment());
        }
        return tail;
    }

    /** Drops byteCount bytes (at most the size) from the head. */
    public void skip(long byteCount) {
        while (byteCount > 0 && head != null) {
            SourceSegment head = this.head;
            // Never skips past the head's readable bytes, so a large count walks segment by
            // segment. If the buffer empties first, the rest of byteCount is ignored.
            int toSkip = (int) Math.min(byteCount, head.limit - head.pos);
            size -= toSkip;
            byteCount -= toSkip;
            head.pos += toSkip;
            if (head.pos == head.limit) {
                // pop returns null for the last segment, which leaves head null for an empty
                // buffer.
                this.head = head.pop();
                SegmentPool.recycle(head);
            }
        }
    }
}

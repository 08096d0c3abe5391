package unnamed;

// okio.Buffer under its R8 name: r is the size, c_2 the head of a circular list of segments.
public final class ig {
    public long r;
    public hy1 c_2;

    /** writableSegment: the tail, or a new tail, with room for minimumCapacity bytes. */
    public hy1 m(int minimumCapacity) {
        if (c_2 == null) {
            hy1 segment = new hy1();
            segment.next = segment;
            segment.prev = segment;
            c_2 = segment;
            return segment;
        }
        hy1 tail = c_2.prev;
        if (tail.c_2 + minimumCapacity > 8192 || !tail.owner) {
            tail = tail.push(new hy1());
        }
        return tail;
    }

    /** Drops byteCount bytes (at most the size) from the head. */
    public void skip(long byteCount) {
        while (byteCount > 0 && c_2 != null) {
            hy1 head = c_2;
            int toSkip = (int) Math.min(byteCount, head.c_2 - head.b);
            r -= toSkip;
            byteCount -= toSkip;
            head.b += toSkip;
            if (head.b == head.c_2) {
                c_2 = head.a();
                SegmentPool.recycle(head);
            }
        }
    }
}

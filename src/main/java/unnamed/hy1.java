package unnamed;

// okio.Segment under its R8 name: a is the data, b the position, c_2 the limit; a() pops it.
public final class hy1 {
    public final byte[] a = new byte[8192];
    public int b;
    public int c_2;
    public boolean owner = true;
    public hy1 next;
    public hy1 prev;

    /** Removes this segment from its circular list and returns its successor, or null if it was alone. */
    public hy1 a() {
        hy1 result = next != this ? next : null;
        prev.next = next;
        next.prev = prev;
        next = null;
        prev = null;
        return result;
    }

    /** Appends segment after this one and returns it. */
    public hy1 push(hy1 segment) {
        segment.prev = this;
        segment.next = next;
        next.prev = segment;
        next = segment;
        return segment;
    }
}

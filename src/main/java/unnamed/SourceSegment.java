/*
 * A fixed 8192-byte node of a circular doubly linked list; push and pop keep next and prev
 * consistent on both neighbours.
 */
package unnamed;

// okio.Segment, as SourceBuffer links it: data holds the bytes, pos is where reading starts and
// limit where writing does; pop() unlinks it.
public final class SourceSegment {
    public final byte[] data = new byte[8192];
    public int pos;
    public int limit;
    public boolean owner = true;
    public SourceSegment next;
    public SourceSegment prev;

    /** Removes this segment from its circular list and returns its successor, or null if it was alone. */
    public SourceSegment pop() {
        // The successor is chosen before unlinking. A lone segment points to itself, so it reports
        // null.
        SourceSegment result = next != this ? next : null;
        prev.next = next;
        next.prev = prev;
        // The links are cleared so the detached segment holds no references into the list.
        next = null;
        prev = null;
        return result;
    }

    /** Appends segment after this one and returns it. */
    public SourceSegment push(SourceSegment segment) {
        segment.prev = this;
        // Needs this segment to be in a list already; with a null next, the following line throws
        // NullPointerException.
        segment.next = next;
        next.prev = segment;
        next = segment;
        return segment;
    }
}

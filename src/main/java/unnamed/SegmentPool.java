/*
 * recycle ignores its argument, so released segments are simply left for garbage collection.
 */
package unnamed;

// okio.SegmentPool: recycle() takes back a segment (no pool is kept here).
public final class SegmentPool {
    public static void recycle(SourceSegment segment) {
    }
}

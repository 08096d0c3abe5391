package unnamed;

// okio.SegmentPool: recycle() takes back a segment (this copy keeps no pool).
public final class SegmentPool {
    public static void recycle(SourceSegment segment) {
    }
}

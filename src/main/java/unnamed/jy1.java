package unnamed;

// okio.SegmentPool under its R8 name; a() recycles a segment (this copy keeps no pool).
public final class jy1 {
    public static void a(SourceSegment segment) {
    }
}

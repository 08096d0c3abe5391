package unnamed;

// okio.Source.read into a SegmentBuffer (okio.Buffer under another name).
public interface ReadableSource extends DataSource {
    long read(SegmentBuffer sink, long byteCount);
}

/*
 * Adds a SegmentBuffer overload of write to the sink.
 */
package unnamed;

// okio.Sink under another name.
public interface DataSink extends okio.Sink {
    /** Sink.write from a SegmentBuffer (okio.Buffer under another name). */
    default void write(SegmentBuffer source, long byteCount) {
        // IOException becomes UncheckedIOException, and sync is skipped when the write fails.
        try {
            write(source.buffer, byteCount);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        source.sync();
    }
}

/*
 * Adds a read overload that fills a SegmentBuffer and returns a long.
 */
package unnamed;

import okio.Source;

// okio.Source.read into a SegmentBuffer (okio.Buffer under another name).
public interface ReadableSource extends Source {
    long read(SegmentBuffer sink, long byteCount);
}

package unnamed;

import okio.Timeout;

// okio.Source under its R8 name.
public interface u12 {
    long read(SourceBuffer sink, long byteCount);

    void close();

    Timeout timeout();
}

package unnamed;

// okio.Source under its R8 name.
public interface u12 {
    long read(SourceBuffer sink, long byteCount);

    void close();

    u82 timeout();
}

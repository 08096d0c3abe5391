package unnamed;

// okio.Source: the bytes it reads go into a buffer.
public interface Source {
    long read(ig sink, long byteCount);

    void close();

    u82 timeout();
}

/*
 * A reading contract: read takes a target buffer and a byte limit and returns a count, and close
 * and timeout complete the contract.
 */
package unnamed;

import okio.Timeout;

// okio.Source: the bytes it reads go into a buffer.
public interface Source {
    long read(SourceBuffer sink, long byteCount);

    void close();

    Timeout timeout();
}

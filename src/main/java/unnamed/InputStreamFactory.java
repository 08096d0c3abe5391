/*
 * Callers pass the byte count first and the buffer second.
 */
package unnamed;

import java.io.InputStream;

// A function making an input stream over the first length bytes of data.
public interface InputStreamFactory {
    InputStream createInputStream(int length, byte[] data);
}

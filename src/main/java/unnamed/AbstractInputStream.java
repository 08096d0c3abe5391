/*
 * Abstract reader contract covering state, available bytes, mark support and ranged reads, plus a
 * static closeFinally that forwards to the Kotlin standard library.
 */
package unnamed;

import java.io.Closeable;

// One class for two uses: the abstract stream-state base UnreadableStream extends
// (state, available, mark support, read) and kotlin.io.CloseableKt.closeFinally (the end of use {}).
public abstract class AbstractInputStream {
    public abstract int getState();

    public abstract int available();

    public abstract boolean isMarkSupported();

    public abstract int read(byte[] array, int offset, int length);

    /**
     * A null closeable is skipped. When cause is non-null, a failure thrown by close is added to
     * cause as suppressed instead of replacing it.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}

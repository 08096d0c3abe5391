/*
 * Forwards to Kotlin's closeFinally: with a non-null cause, an exception from close is added to
 * cause as suppressed.
 */
package unnamed;

// kotlin.jdk7.AutoCloseableKt (closeFinally, the end of use {}) under another name.
public final class ParsedKey {
    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }
}

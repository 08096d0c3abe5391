/*
 * A single helper that always throws IllegalStateException; it never returns normally.
 */
package unnamed;

// Kotlin's outlined "throw IllegalStateException(message)" under another name.
public final class StateErrors {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}

/*
 * Every helper throws unconditionally and never returns, but its return type is void, so the
 * compiler does not know that. A caller whose path must end at the call still needs its own return
 * or throw after it. All the exceptions are unchecked, so callers declare nothing.
 */
package unnamed;

import java.util.ConcurrentModificationException;

// Shared throw helpers (the "throw new ...Exception(message)" of several libraries).
public final class Logger {
    /** log4j SortedArrayStringMap's check against changes while it is being iterated. */
    public static void throwConcurrentModification() {
        // The message is fixed here, so every caller reports the same text.
        throw new ConcurrentModificationException("Concurrent modification of the ReadOnlyStringMap is not supported.");
    }

    /** androidx.collection's retained Map.Entry views that do not support the operation. */
    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    /** An iterator's next() past its last element. */
    public static void throwNoSuchElement() {
        // Thrown without a message, unlike the other helpers.
        throw new java.util.NoSuchElementException();
    }

    /**
     * An invalid argument: Kotlin's require(...) and the argument checks of androidx, XmlBeans,
     * curvesapi, commons-compress and Tink.
     */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** An illegal state: Kotlin's check(...) and error(...), and states an operation does not allow. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** XmlBeans' check of an offset against a buffer. */
    public static void outOfRange(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}

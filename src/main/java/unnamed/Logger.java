package unnamed;

import java.util.ConcurrentModificationException;

// Shared throw helpers (the "throw new ...Exception(message)" of several libraries).
public final class Logger {
    /** A failed require(...): Kotlin's and androidx's argument checks. */
    public static void error(String message) {
        throw new IllegalArgumentException(message);
    }

    /** log4j SortedArrayStringMap's check against changes while it is being iterated. */
    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException("Concurrent modification of the ReadOnlyStringMap is not supported.");
    }

    /** An operation that the object's current state does not allow. */
    public static void stateError(String message) {
        throw new IllegalStateException(message);
    }

    /** A failed check(...) or error(...): an illegal state. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** androidx.collection's retained Map.Entry views that do not support the operation. */
    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    /** An iterator's next() past its last element. */
    public static void throwNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    /** An invalid argument (androidx.exifinterface's stream checks). */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed check(...) in kotlinx.coroutines ("unexpected" states). */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** XmlBeans' check of an argument (an unknown encoding name). */
    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** XmlBeans' check of an offset against a buffer. */
    public static void outOfRange(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** XmlBeans Cursor.save's check of its target ("Null Writer specified"). */
    public static void log(String message) {
        throw new IllegalArgumentException(message);
    }

    /** XmlBeans Cursor's check of the cursor position ("Not on a container"). */
    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    /** curvesapi's point checks ("Point cannot be null." and the like). */
    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }

    /** commons-compress' Zip64 extra field checks (a local header needs both sizes). */
    public static void formatError(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Tink's parsers handed a serialization of another key type. */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}

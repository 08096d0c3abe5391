package unnamed;

// The throws of Kotlin's require/check, outside the callers: throwIllegalArgument for require,
// throwIllegalState for check.
public final class PreconditionErrors {
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}

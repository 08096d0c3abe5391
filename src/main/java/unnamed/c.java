package unnamed;

// Under its R8 name: outlined throws of Kotlin's require/check (t, r: IllegalArgumentException;
// v: IllegalStateException).
public final class c {
    public static void t(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void r(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void v(String message) {
        throw new IllegalStateException(message);
    }
}

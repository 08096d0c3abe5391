package unnamed;

// R8's outlined throw of a NullPointerException with a message, under its R8 name.
public final class r20 {
    public static void f(String message) {
        throw new NullPointerException(message);
    }
}

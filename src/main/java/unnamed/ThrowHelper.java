/*
 * Throws from one call site each: a bare IllegalStateException, or a checked
 * GeneralSecurityException with the given message.
 */
package unnamed;

// Throw helpers under another name (androidx.collection's iterators: remove() before next()).
public class ThrowHelper {
    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    /** Tink's parse failures: a GeneralSecurityException, thrown without being declared. */
    public static void throwGeneralSecurity(String message) {
        ThrowHelper.<RuntimeException>sneakyThrow(new java.security.GeneralSecurityException(message));
    }

    /**
     * The cast to T is erased, so javac accepts the throw while the object keeps its real checked
     * type.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

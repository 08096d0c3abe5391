/*
 * Holds one check that fails for every message.
 */
package unnamed;

// Protobuf's extension checks of a message set: extensions are not supported here.
public final class MessageChecks {
    /**
     * A null message throws NullPointerException from getClass before this exception is built.
     */
    public static void reject(Object message) {
        throw new UnsupportedOperationException("Message set extensions of " + message.getClass().getName() + " are not supported");
    }
}

/*
 * Always carries the same fixed message; it names no missing field and has no cause.
 */
package unnamed;

// protobuf's UninitializedMessageException under another name.
public class UninitializedException extends RuntimeException {
    public UninitializedException() {
        super("Message was missing required fields.");
    }
}

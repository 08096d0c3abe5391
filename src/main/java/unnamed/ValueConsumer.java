/*
 * The value may be any object, including null; nothing here checks it.
 */
package unnamed;

// The one-argument callback ListenerAdapter.accept implements (a Compose event lambda:
// the current function held in a State gets the value).
public interface ValueConsumer {
    void accept(Object value);
}

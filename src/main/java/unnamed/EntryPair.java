/*
 * A key and value fixed at construction; either may be null.
 */
package unnamed;

// The immutable key/value pair EntryIterator (mode 0) returns.
public final class EntryPair {
    public final Object key;
    public final Object value;

    public EntryPair(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}

/*
 * One-method source that callers poll until it signals the end of input.
 */
package unnamed;

// The character source ListenerAdapter.read implements: the next char, or -1 at the end.
public interface BinaryWritable {
    int read();
}

/*
 * Abstract char source whose subclasses define how it refills and how it tests for the end; chars,
 * pos and count are left to them and their callers.
 */
package unnamed;

// The circular char buffer ListenerAdapter.read drains: refill() reads more and answers
// how many chars are ready (0 at the end), hasMore() whether the source can give more.
public abstract class CharSourceReader {
    public char[] chars;
    public int pos;
    public int count;

    public abstract int refill();

    public abstract boolean hasMore();
}

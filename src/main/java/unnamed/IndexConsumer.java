/*
 * Takes one index per call, and the implementation decides what a repeated index means.
 */
package unnamed;

// The code point set (BitSet-like) that SlideShowExtractor's lambdas fill one index at a time.
public interface IndexConsumer {
    void consume(int index);
}

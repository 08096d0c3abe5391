/*
 * Adapts an existing Iterator to a Kotlin Sequence by returning that same iterator from
 * iterator().
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

// The sequence Iterator.asSequence() makes (kind 2 of the small lambdas chosen by kind) under another name.
public final class SequenceSource implements Sequence {
    private final Iterator iterator;
    public final int kind;

    public SequenceSource(Iterator iterator, int kind) {
        this.iterator = iterator;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        // Every call returns the same iterator, so the sequence can be walked only once; a second
        // pass sees only what the first left.
        return iterator;
    }
}

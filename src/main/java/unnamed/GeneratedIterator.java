/*
 * The sequence's iterator is taken once, in the constructor, so creating one already starts that
 * sequence and each instance makes a single pass; hasNext and next only forward.
 */
package unnamed;

import java.util.Iterator;

// The iterator of kotlin.sequences.GeneratorSequence under another name.
public final class GeneratedIterator implements Iterator {
    private final Iterator iterator;

    public GeneratedIterator(GeneratedSequence sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}

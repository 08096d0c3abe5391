/*
 * A sequence with no elements that can be iterated any number of times.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import kotlin.sequences.Sequence;

// kotlin.sequences.EmptySequence under another name.
public final class EmptySequence implements Sequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public Iterator iterator() {
        // Each call gives an iterator whose hasNext is false.
        return Collections.emptyIterator();
    }
}

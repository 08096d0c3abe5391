/*
 * Wraps source with SequencesKt.constrainOnce, so a second call to iterator throws
 * IllegalStateException.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

// kotlin.sequences.ConstrainedOnceSequence (iterable only once) under another name.
public final class OnceSequence implements Sequence {
    private final Sequence sequence;

    public OnceSequence(Sequence source) {
        this.sequence = SequencesKt.constrainOnce(source);
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}

/*
 * Builds the lazy SequencesKt.map sequence once and hands out its iterators, so transform runs per
 * element only as each one is pulled; kind takes no part in iteration.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

// kotlin.sequences.TransformingSequence (each element mapped) under another name.
public final class MappedSequence implements Sequence {
    private final Sequence sequence;
    public final int kind;

    public MappedSequence(Sequence source, Function1 transform, int kind) {
        this.sequence = SequencesKt.map(source, transform);
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}

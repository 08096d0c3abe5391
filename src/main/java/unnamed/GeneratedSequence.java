/*
 * The constructor used decides the behaviour. A non-null source makes a filter over that source;
 * otherwise the sequence generates values from seed, with function as the step. Every iterator()
 * call starts over, asking the seed again or filtering the source afresh.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

// kotlin.sequences.GeneratorSequence (seed function, next function) and FilteringSequence (a source
// without the elements the predicate matches) in one class, under another name.
public final class GeneratedSequence implements Sequence {
    private final Function0 seed;
    private final Function1 function;
    private final Sequence source;

    public GeneratedSequence(Function0 seed, Function1 next) {
        this.seed = seed;
        this.function = next;
        this.source = null;
    }

    public GeneratedSequence(Sequence source, Function1 predicate) {
        this.seed = null;
        this.function = predicate;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        if (source != null) {
            // filterNot is lazy: the predicate runs only as elements are pulled, and elements it
            // returns true for are dropped.
            return SequencesKt.filterNot(source, function).iterator();
        }
        // the seed is asked for each new iteration; a null seed gives an empty sequence
        Object first = seed.invoke();
        // Generation stops when function returns null, so seed 1 with x -> x < 3 ? x + 1 : null
        // yields 1, 2, 3.
        return SequencesKt.generateSequence(first, function).iterator();
    }
}

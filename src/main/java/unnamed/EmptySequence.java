package unnamed;

import java.util.Collections;
import java.util.Iterator;

// kotlin.sequences.EmptySequence under another name.
public final class EmptySequence implements ValueSequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }
}

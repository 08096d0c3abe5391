/*
 * One read-only map with no entries.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

// kotlin.collections.EmptyMap (what emptyMap() returns: read-only, no entries) under another name;
// EMPTY is the same instance.
public final class EmptyMap extends AbstractMap implements Serializable {
    /**
     * The private constructor keeps this the only instance made here.
     */
    public static final EmptyMap INSTANCE = new EmptyMap();
    public static final EmptyMap EMPTY = INSTANCE;

    private EmptyMap() {
    }

    @Override
    public Set entrySet() {
        // AbstractMap builds size, get and containsKey on entrySet, so they report nothing, and
        // its put throws UnsupportedOperationException.
        return Collections.emptySet();
    }

    @Override
    public String toString() {
        return "{}";
    }
}

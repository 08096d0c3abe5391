/*
 * Multimap whose backing map is a HashMap set in the constructor, with per-key lists pre-sized for
 * three values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

// commons-collections4 ArrayListValuedHashMap (a HashMap of ArrayLists, as XSSFWorkbook keeps its
// names by name) under another name.
public final class NameListMultimap extends AbstractMultimap {
    public final int initialListCapacity;

    public NameListMultimap() {
        this.map = new HashMap();
        this.initialListCapacity = 3;
    }

    /** ArrayListValuedHashMap.createCollection: the list for a new key. */
    public ArrayList createList() {
        // Each call returns a new, empty list; it still grows past three like any ArrayList.
        return new ArrayList(initialListCapacity);
    }
}

/*
 * Map storage kept as two parallel arrays, keys and values, with size counting the used slots.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

// log4j's SortedArrayStringMap (the thread context data: keys kept sorted, values beside them)
// under another name.
public class ContextData {
    /** The shared empty key array; a map still holding it has never been written. */
    public static final String[] EMPTY = {};

    public String[] keys = EMPTY;
    public Object[] values = new Object[0];
    public int size;
    /** The capacity the first write allocates (4, as SortedArrayStringMap starts with). */
    public int threshold = 4;
    /** Set by freeze(): every later write fails. */
    public boolean frozen;
    /** Set while forEach runs: writes are refused. */
    public boolean iterating;

    /** SortedArrayStringMap.toMap: a copy of the entries as a HashMap of Strings. */
    public Map<String, String> toMap() {
        // Presized to size. Values become strings through String.valueOf, e.g. an Integer 5
        // becomes "5", but null stays null.
        Map<String, String> result = new HashMap<>(size);
        // Reads only the first size slots; array slots beyond size are ignored.
        for (int i = 0; i < size; i++) {
            Object value = values[i];
            result.put(keys[i], value == null ? null : String.valueOf(value));
        }
        return result;
    }
}

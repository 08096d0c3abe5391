/*
 * Walks the table's entries array by position, starting from the given index.
 */
package unnamed;

import java.util.NoSuchElementException;

// The base iterator over an EntryTable (kotlin MapBuilder.Itr-like): index is the next slot.
public abstract class TableIterator {
    public final EntryTable table;
    public int index;

    public TableIterator(EntryTable table, int index) {
        this.table = table;
        this.index = index;
    }

    public boolean hasNext() {
        return index < table.size;
    }

    /**
     * Index advances only after a successful read; past the end it throws and index stays where it
     * was.
     */
    public TableEntry nextEntry() {
        if (index >= table.size) {
            throw new NoSuchElementException();
        }
        return table.entries[index++];
    }

    public Object next() {
        return nextEntry();
    }
}

/*
 * Iterates a TableIterator's entries. Mode 0 returns a new EntryPair of each entry's key and
 * value. Any other mode returns the superclass's next().
 */
package unnamed;

import java.util.Iterator;

public final class EntryIterator extends TableIterator implements Iterator {
    public final int mode;

    public EntryIterator(EntryTable table, int i, int mode) {
        super(table, i);
        this.mode = mode;
    }

    @Override
    public Object next() {
        switch (this.mode) {
            default:
                return super.next();
            case 0:
                TableEntry entry = nextEntry();
                return new EntryPair(entry.key, entry.value);
        }
    }
}

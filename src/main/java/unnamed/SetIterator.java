/*
 * Iterates one side of an indexed map by position, taking the entry count once at construction.
 * remove() deletes the entry last returned and steps both index and size back by one. This way the
 * next element, which shifts down into the freed slot, is not skipped.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

// androidx.collection MapCollections.ArrayIterator: walks the keys (offset 0) or the values
// (offset 1) of a SimpleArrayMap by index; remove() deletes the entry last returned.
public final class SetIterator implements Iterator {
    public final IndexedSet map;
    public final int offset;
    public int size;
    public int index;
    public boolean canRemove;

    public SetIterator(IndexedSet map, int offset) {
        this.map = map;
        this.offset = offset;
        // size is read only here, so changes made to map other than through remove() are not
        // reflected in how far iteration runs.
        this.size = map.count;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object result = this.offset == 0 ? this.map.keyAt(this.index) : this.map.valueAt(this.index);
        this.index++;
        this.canRemove = true;
        return result;
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException();
        }
        // Example: after next() returned the entry at 2, index is 3. Stepping back to 2 and
        // removing there makes the entry that was at 3 the new entry at 2, which the following
        // next() returns.
        this.index--;
        this.size--;
        // Cleared so that a second remove() without a next() in between throws.
        this.canRemove = false;
        this.map.removeAt(this.index);
    }
}

/*
 * Live key view of an IndexedMap, exposed as a java.util.Set. Reads and removals act directly on
 * the map, so a change through either one shows in the other, while add and addAll throw
 * UnsupportedOperationException. Scans and bulk methods walk the keys by index using keyAt and
 * count, and iteration is handed to SetIterator.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet implements Set {
    public final IndexedMap map;

    public MapKeySet(IndexedMap map) {
        this.map = map;
    }

    // Note: none of these call entrySet().

    @Override final public boolean add (Object obj) { throw new UnsupportedOperationException (); }
    @Override final public boolean addAll (Collection c) { throw new UnsupportedOperationException (); }

    /**
     * Clearing the view empties the whole map, values included.
     */
    @Override final public void clear()          { map.clear (); }
    @Override final public boolean contains (Object v) { return map.containsKey (v); }
    @Override final public boolean containsAll (Collection c) { return map.containsAllKeys (c); }

    @Override final public boolean equals (Object o) {
        final IndexedMap map = this.map;
        if (this == o) {
            return true;
        }
        if (o instanceof Set) {
            Set set = (Set) o;
            try {
                // Equal sizes together with every element of the other set being a key means both
                // sets hold the same elements.
                if (map.count == set.size() && map.containsAllKeys (set)) {
                    return true;
                }
            } catch (NullPointerException | ClassCastException e) {
                // Elements that cannot be compared mean the sets differ.
            }
        }
        return false;
    }

    @Override final public int hashCode() {
        final IndexedSet map = this.map;
        int hash = 0;
        // Adds up the key hash codes, counting null as 0, as Set.hashCode specifies, so equal sets
        // of different classes hash alike.
        for (int i = map.count - 1; i >= 0; i--) {
            Object key = map.keyAt (i);
            hash += key == null ? 0 : key.hashCode ();
        }
        return hash;
    }

    @Override final public boolean isEmpty()      { return map.isEmpty (); }

    @Override final public Iterator iterator() { return new SetIterator (map, 0); }

    @Override final public boolean remove (Object o) {
        final IndexedSet map = this.map;
        // Removes the key's whole entry from the map; a negative index means the key is absent,
        // and nothing changes.
        int index = map.indexOfKey (o);
        if (index >= 0) {
            map.removeAt (index);
            return true;
        }
        return false;
    }

    @Override final public boolean removeAll (Collection c) { return map.removeAllKeys (c); }

    @Override final public boolean retainAll (Collection c) {
        final IndexedSet map = this.map;
        int oldSize = map.count;
        // Walking downward means that if removeAt moves later entries down, those entries have
        // already been checked.
        for (int i = oldSize - 1; i >= 0; i--) {
            if (!c.contains (map.keyAt (i))) {
                map.removeAt (i);
            }
        }
        // Reports a change by comparing sizes, e.g. 5 keys with 2 removed returns true.
        return oldSize != map.count;
    }

    @Override final public int size()             { return map.count; }

    @Override final public Object[] toArray() {
        final IndexedSet map = this.map;
        int i = 0, size = map.count;
        Object[] result = new Object [size];
        for (; i<size; i++) {
            result[i] = map.keyAt (i);
        }

        return result;
    }

    @Override final public Object[] toArray (Object[] result) {
        final IndexedSet map = this.map;
        int i = 0, size = map.count;
        // A too-small array is replaced by a new one with the same component type and the exact
        // size, e.g. a String[0] becomes a String[size].
        if (result.length < size) {
            result = (Object[])java.lang.reflect.Array.newInstance (result.getClass().getComponentType(), size);
        }
        for (; i<size; i++) {
            result[i] = map.keyAt (i);
        }

        // When the array is larger, the slot after the last key is set to null, as
        // Collection.toArray describes; later slots keep their contents.
        if (result.length > size) {
            result[size] = null;
        }

        return result;
    }
}

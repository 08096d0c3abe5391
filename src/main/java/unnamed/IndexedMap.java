/*
 * Key helpers over an IndexedSet that also keep a public size field. sizeChanged refreshes that
 * field after the superclass has run, so after each sizeChanged call it matches size().
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

// androidx.collection.ArrayMap's key-collection helpers (MapCollections) over a SimpleArrayMap;
// size mirrors the entry count like count does.
public class IndexedMap extends IndexedSet {
    public int size;

    @Override
    public void sizeChanged() {
        super.sizeChanged();
        this.size = size();
    }

    public boolean containsAllKeys(Collection keys) {
        Iterator it = keys.iterator();
        while (it.hasNext()) {
            // Returns at the first missing key, and an empty collection gives true.
            if (!containsKey(it.next())) {
                return false;
            }
        }
        return true;
    }

    public boolean removeAllKeys(Collection keys) {
        int oldSize = size();
        Iterator it = keys.iterator();
        while (it.hasNext()) {
            remove(it.next());
        }
        // Returns true when at least one entry went; duplicate or absent keys change nothing, so 5
        // entries with keys {a, a, z}, of which only a is present, leave 4 and give true.
        return oldSize != size();
    }
}

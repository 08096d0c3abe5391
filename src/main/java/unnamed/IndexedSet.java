/*
 * Keeps the public count field equal to size() by overriding every SimpleArrayMap method that adds
 * or removes entries and calling sizeChanged right after the superclass call returns. Any new
 * mutating override must do the same, or count goes stale for everyone who reads the field.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;

// androidx.collection.SimpleArrayMap under another name; count mirrors size() (callers read the
// size field directly), so every call that changes the size refreshes it.
public class IndexedSet extends SimpleArrayMap {
    public int count;

    public IndexedSet() {
    }

    /**
     * Reads size() after the change, so a put that only replaces an existing key's value, or a
     * remove of an absent key, leaves count as it was.
     */
    public void sizeChanged() {
        this.count = size();
    }

    @Override
    public void clear() {
        super.clear();
        sizeChanged();
    }

    @Override
    public Object put(Object key, Object value) {
        Object previous = super.put(key, value);
        sizeChanged();
        return previous;
    }

    @Override
    public void putAll(SimpleArrayMap map) {
        super.putAll(map);
        sizeChanged();
    }

    @Override
    public Object putIfAbsent(Object key, Object value) {
        Object previous = super.putIfAbsent(key, value);
        sizeChanged();
        return previous;
    }

    @Override
    public Object remove(Object key) {
        Object previous = super.remove(key);
        sizeChanged();
        return previous;
    }

    @Override
    public boolean remove(Object key, Object value) {
        boolean removed = super.remove(key, value);
        sizeChanged();
        return removed;
    }

    @Override
    public Object removeAt(int index) {
        Object previous = super.removeAt(index);
        sizeChanged();
        return previous;
    }
}

/*
 * Walks an IndexedMap by position and returns itself from next() as the current Map.Entry, so no
 * separate entry object is made per step. index starts at -1 and lastIndex at size-1; next()
 * advances index and sets valid, and remove() deletes at index and then steps both counters back
 * so the following next() lands on the element that shifted down. The entry methods read the
 * container only while valid; before the first next() or after a remove() they call
 * Logger.throwUnsupported instead.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ContainerEntryIterator implements Iterator, Map.Entry {
    public final IndexedMap container;
    public int index;
    public int lastIndex;
    public boolean valid;

    public ContainerEntryIterator(IndexedMap container) {
        this.container = container;
        // lastIndex is taken once here, so elements added to the container later are not reached;
        // only remove() keeps it in step.
        this.lastIndex=container.size-1;
        this.index=-1;
    }

    public final boolean equals(Object other) {
        if (this.valid) {
            if (other instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry) other;
                IndexedMap container=this.container;
                return BundleUtil.areEqual(entry.getKey(), container.keyAt(this.index)) && BundleUtil.areEqual(entry.getValue(), container.valueAt(this.index));
            }
            return false;
        }
        Logger.throwUnsupported("This container does not support retaining Map.Entry objects");
        return false;
    }

    public final Object getKey() {
        if (this.valid) {
            IndexedMap container=this.container;
            return container.keyAt(this.index);
        }
        Logger.throwUnsupported("This container does not support retaining Map.Entry objects");
        return null;
    }

    public final Object getValue() {
        if (this.valid) {
            return this.container.valueAt(this.index);
        }
        Logger.throwUnsupported("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final boolean hasNext() {
        // Example: size 3 gives lastIndex 2, and index moves -1, 0, 1, 2, so exactly three next()
        // calls succeed.
        return this.index < this.lastIndex;
    }

    public final int hashCode() {
        if (this.valid) {
            int position = this.index;
            IndexedMap map = this.container;
            Object key = map.keyAt(position);
            Object value = map.valueAt(this.index);
            // Key hash XOR value hash with null counted as 0, the same formula Map.Entry
            // specifies, so it matches other entries that are equal.
            return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
        }
        Logger.throwUnsupported("This container does not support retaining Map.Entry objects");
        return 0;
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            ++this.index;
            this.valid=true;
            return this;
        }
        Logger.throwNoSuchElement();
        return null;
    }

    public final void remove() {
        if (this.valid) {
            IndexedMap map = this.container;
            map.removeAt(this.index);
            // After removing position 1 of 3, index drops to 0 and lastIndex to 1, so the next
            // next() reads position 1 again, which now holds the former third element.
            --this.index;
            --this.lastIndex;
            // Clearing valid blocks a second remove() or any entry access until next() is called
            // again.
            this.valid=false;
            return;
        }
        ThrowHelper.throwIllegalState();
    }

    public final Object setValue(Object value) {
        if (this.valid) {
            return this.container.setValueAt(this.index, value);
        }
        Logger.throwUnsupported("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public String toString() {
        return this.getKey() + "=" + this.getValue();
    }
}

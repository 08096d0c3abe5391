/*
 * Stores XSSFName values in lists keyed by a String, held in the backing map field. New lists come
 * from NameListMultimap.createList, so putByKey relies on the concrete object being that subclass.
 * The equals method compares lazily created AsMapView wrappers of both multimaps. hashCode and
 * toString delegate straight to the backing map, so they depend only on the stored keys and lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.apache.poi.xssf.usermodel.XSSFName;

public abstract class AbstractMultimap implements KeyedValues, MultiMapping {
    public transient AsMapView view;
    public transient HashMap map;

    public AbstractMultimap() {
    }

    /**
     * For a new key, the list is stored only if the first add succeeds, so the map never gains an
     * empty list through this path.
     */
    public final boolean putByKey(XSSFName xSSFName, String obj) {
        HashMap hashMap = this.map;
        Collection collection = (Collection) hashMap.get(obj);
        if (collection == null) {
            // This cast throws ClassCastException unless this object is a NameListMultimap.
            ArrayList c = ((NameListMultimap) this).createList();
            if (!c.add(xSSFName)) {
                return false;
            }
            hashMap.put(obj, c);
            return true;
        }
        return collection.add(xSSFName);
    }

    public final List removeValues(Object obj) {
        List list = (List) this.map.remove(obj);
        if (list == null) {
            // An absent key returns the shared immutable empty list rather than null, so callers
            // can iterate the result without a check.
            return Collections.EMPTY_LIST;
        }
        return list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MultiMapping) {
            // Each side's view is built on first use and cached in its transient field, so
            // repeated equality checks reuse the same AsMapView.
            AsMapView t0Var = this.view;
            if (t0Var == null) {
                t0Var = new AsMapView(this, this.map);
                this.view = t0Var;
            }
            AbstractMultimap abstractMultimap = (AbstractMultimap) ((MultiMapping) obj);
            AsMapView t0Var2 = abstractMultimap.view;
            if (t0Var2 == null) {
                t0Var2 = new AsMapView(abstractMultimap, abstractMultimap.map);
                abstractMultimap.view = t0Var2;
            }
            return t0Var.equals(t0Var2);
        }
        return false;
    }

    public final int hashCode() {
        return this.map.hashCode();
    }

    public final String toString() {
        return this.map.toString();
    }

    public AbstractMultimap(int i) {
    }
}

/*
 * Map view whose entries are exactly those of the wrapped map, so reading entries or removing them
 * through entrySet reaches that map. put is unsupported, as in AbstractMap, and owner is only
 * stored.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

// commons-collections4 AbstractMultiValuedMap.AsMap (the key to values-collection view of a
// multi-valued map) under another name.
public final class AsMapView extends AbstractMap {
    public final AbstractMultimap owner;
    public final Map map;

    public AsMapView(AbstractMultimap owner, Map map) {
        this.owner = owner;
        this.map = map;
    }

    @Override
    public Set entrySet() {
        return map.entrySet();
    }
}

/*
 * Copies both maps of a MapSource into new HashMaps, so later puts on the sources do not show
 * here.
 */
package unnamed;

import java.util.HashMap;

public final class MapPair {
    public final HashMap first;
    public final HashMap second;

    public MapPair(MapSource mapSource) {
        this.first = new HashMap<>((HashMap) mapSource.firstMap);
        this.second = new HashMap<>((HashMap) mapSource.secondMap);
    }
}

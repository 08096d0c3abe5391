/*
 * Two public, mutable map fields, both null until a caller assigns them.
 */
package unnamed;

import java.util.Map;

// The pair of maps MapPair copies.
public class MapSource {
    public Map firstMap;
    public Map secondMap;
}

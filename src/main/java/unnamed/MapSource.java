package unnamed;

import java.util.Map;

// Stand-in for the pair of maps MapPair copies.
public class MapSource {
    public Map firstMap;
    public Map secondMap;
}

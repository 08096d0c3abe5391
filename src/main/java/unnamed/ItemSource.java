package unnamed;

import java.util.Collection;

// Stand-in for the item container IteratorWrapper (kind 2) iterates over.
public class ItemSource {
    public Collection items;
}

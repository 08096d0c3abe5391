package unnamed;

import java.util.List;

/**
 * Adds only a getItems accessor, returning a raw List, on top of rn2.
 */
public interface ItemListProvider extends rn2 {
    List getItems();
}

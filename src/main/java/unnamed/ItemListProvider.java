package unnamed;

import java.util.List;

/**
 * Adds only a getItems accessor, returning a raw List, on top of TypedXmlObject.
 */
public interface ItemListProvider extends TypedXmlObject {
    List getItems();
}

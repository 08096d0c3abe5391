/*
 * TypedXmlObject subtype that exposes its items as a raw List through getItems.
 */
package unnamed;

import java.util.List;

public interface ListSupplier
    extends TypedXmlObject {
    List getItems();
}

/*
 * XmlObject subtype exposing its items as a raw, untyped List.
 */
package unnamed;

import java.util.List;

public interface ItemsSource extends XmlObject {
    List getItems();
}

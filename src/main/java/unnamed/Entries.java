/*
 * XML object type that exposes its entries as a raw, untyped List.
 */
package unnamed;

import java.util.List;

public interface Entries extends XmlObject {
	List getItems();
}

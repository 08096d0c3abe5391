/*
 * Random-access List type that adds a lookup returning a nested IndexedList by index.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface IndexedList extends List, RandomAccess {
   IndexedList getSubListAt(int index);
}

/*
 * Adds one method to List: a read-only view of the same list.
 */
package unnamed;

import java.util.List;

// protobuf's LazyStringList under another name.
public interface LazyTextList extends List {
    List unmodifiableView();
}

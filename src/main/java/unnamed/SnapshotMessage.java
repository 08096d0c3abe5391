/*
 * A read-only view of a message: a number and its list of entries.
 */
package unnamed;

import java.util.List;

// Tink's Keyset view (primary key id and its entries) under another name.
public interface SnapshotMessage {
    int getNumber();

    List getEntries();
}

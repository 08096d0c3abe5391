/*
 * Holds one list and two hash maps, keyed by name and by id, which are set in the constructor and
 * never reassigned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class LookupTables {
    public final ArrayList list;
    public final HashMap byName;
    public final HashMap byId;

    public LookupTables(final ArrayList list, final HashMap byName, final HashMap byId) {
        this.list = list;
        this.byName = byName;
        this.byId = byId;
    }
}

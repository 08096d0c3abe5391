package unnamed;

import java.util.List;

public interface ListSupplier
    extends rn2 {
    /**
     * Raw List, so no element type is enforced.
     */
    List getItems();
}

/*
 * Public holder that pairs a head ItemNode with a raw ArrayList of items.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemBucket {
    public ItemNode head;
    public ArrayList items;
}

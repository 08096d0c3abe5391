/*
 * key is public and mutable, and starts null until a caller sets it.
 */
package unnamed;

// An Item stored in ImageHelper's map under its key.
public class KeyedItem extends Item {
    public Object key;
}

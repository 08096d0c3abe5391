/*
 * items starts null and, being public and non-final, can be replaced at any time.
 */
package unnamed;

import java.util.Collection;

// The item container IteratorWrapper (kind 2) iterates over.
public class ItemSource {
    public Collection items;
}

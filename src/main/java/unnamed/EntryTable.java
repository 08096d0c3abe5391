/*
 * Only entries[0..size) count; the array starts empty with size 0.
 */
package unnamed;

// The map table EntryIterator walks: its entries in order, the first size of them used.
public class EntryTable {
    public TableEntry[] entries = new TableEntry[0];
    public int size;
}

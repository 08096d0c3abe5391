/*
 * Both fields start null and are public, so any code may reassign them.
 */
package unnamed;

// A slot of EntryTable: a key and its value.
public class TableEntry {
    public Object key;
    public Object value;
}

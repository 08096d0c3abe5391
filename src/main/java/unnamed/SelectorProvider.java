/*
 * A single factory method that starts a selection engine for the given cursor and save options.
 */
package unnamed;

// XmlBeans impl.store.Path (a compiled path, which starts a PathEngine on a cursor) under another
// name.
public interface SelectorProvider {
    SelectorInterface createSelector(StoreCursor cursor, SaveOptions options);
}

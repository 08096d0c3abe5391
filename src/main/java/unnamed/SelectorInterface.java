/*
 * Declares the two calls of one cursor selection: select adds results, and release ends the
 * selection.
 */
package unnamed;

// XmlBeans impl.store.Path.PathEngine (the engine of one cursor selection) under another name.
public interface SelectorInterface {
    boolean select(XmlCursor cursor);

    void release();
}

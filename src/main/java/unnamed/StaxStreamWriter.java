/*
 * A Writer-backed subclass built with null options, so namespacesFirst is always false; it keeps
 * the target Writer in a public field.
 */
package unnamed;

import java.io.Writer;

// XmlBeans impl.store.Saver.OptimizedForSpeedSaver (a Saver writing straight to a Writer) under
// another name.
public final class StaxStreamWriter extends StaxReader {
    public final Writer writer;

    public StaxStreamWriter(XmlCursor cursor, Writer writer) {
        super(cursor, null);
        this.writer = writer;
    }
}

/*
 * Subclasses write the document to an OutputStream as options direct; cursor and wrapper are
 * public and set by callers.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

// XmlBeans impl.store.Cursor (the XmlCursor implementation over a store cursor) under another name;
// cursor and wrapper are its Cur (under the two names callers use). Cursor's members used here are
// private in XmlBeans, so this is their contract only.
public abstract class DocumentWriter {
    public XmlCursor cursor;
    public XmlCursor wrapper;

    /** Cursor._save(OutputStream, XmlOptions). */
    public abstract void writeTo(OutputStream out, SaveOptions options) throws IOException;
}

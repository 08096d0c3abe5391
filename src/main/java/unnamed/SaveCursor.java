/*
 * Subclasses move through the document with next and report each position through getName, isText
 * and getChars. They set offset and length to match each getChars result.
 */
package unnamed;

import javax.xml.namespace.QName;

// XmlBeans impl.store.Saver.SaveCur (the cursor a Saver walks the document with) under another
// name; offset and length say where the text returned by getChars lies in it.
public abstract class SaveCursor {
    public int offset;
    public int length;

    public abstract QName getName();

    public abstract Object getChars();

    public abstract void push();

    public abstract void pop();

    public abstract boolean next();

    public abstract boolean isText();
}

/*
 * An XML object interface that exposes a record schema and reports whether one is present.
 */
package unnamed;

public interface Accessor extends XmlObject {
    public RecordSchema getRecord();

    public boolean hasRecord();
}

/*
 * Marker interface: an XmlObject subtype adding no members of its own.
 */
package unnamed;

public interface RecordSchema extends XmlObject {
}

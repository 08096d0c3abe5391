/*
 * Marker interface: an XmlObject subtype adding no members of its own.
 */
package unnamed;

public interface ObjectMarker extends XmlObject {
}

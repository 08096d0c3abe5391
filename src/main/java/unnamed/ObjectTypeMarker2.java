/*
 * Marker interface: an XmlObject subtype adding no members of its own.
 */
package unnamed;

public interface ObjectTypeMarker2 extends XmlObject {
}

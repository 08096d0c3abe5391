/*
 * Marker interface that adds no members of its own to XmlObject.
 */
package unnamed;

public interface ScreenContract extends XmlObject {
}

/*
 * Adds no members to XmlObject, so implementing it only tags a type.
 */
package unnamed;

public interface DocumentTypeMarker extends XmlObject {
}

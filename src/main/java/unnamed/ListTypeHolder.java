/*
 * Marker interface that adds nothing to XmlObject's members.
 */
package unnamed;

public interface ListTypeHolder extends XmlObject {
}

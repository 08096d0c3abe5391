/*
 * XmlObject subtype that declares no members of its own.
 */
package unnamed;

public interface MarkerInterface extends XmlObject {
}

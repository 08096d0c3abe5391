/*
 * Declares a marker type that extends XmlObject and adds no members.
 */
package unnamed;

public interface ExtensionMarker2 extends XmlObject
{
}

/*
 * Marker interface that declares no members of its own and only inherits the XmlObject contract.
 */
package unnamed;

public interface ResultTypeMarker extends XmlObject
{
}

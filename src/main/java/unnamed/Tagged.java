/*
 * Marker interface over TypedXmlObject that adds no members of its own.
 */
package unnamed;

public interface Tagged
    extends TypedXmlObject {

}

/*
 * Marker type that declares nothing beyond what XmlObject already requires.
 */
package unnamed;

public interface OpenHelperFactory extends XmlObject {
}

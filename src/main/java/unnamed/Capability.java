package unnamed;

/**
 * Marker interface that declares nothing beyond what TypedXmlObject provides.
 */
public interface Capability extends TypedXmlObject {

}

package unnamed;

/**
 * Marker interface; it adds no members to those of TypedXmlObject.
 */
public interface Descriptor extends TypedXmlObject {

}

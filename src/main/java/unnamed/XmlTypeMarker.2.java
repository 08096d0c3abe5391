package unnamed;

/**
 * Marker with no members of its own; it only extends SchemaObject.
 */
public interface XmlTypeMarker extends SchemaObject {

}

package unnamed;

/**
 * Marker only: declares no members beyond TypedXmlObject.
 */
public interface ExtensionMarker extends TypedXmlObject {
}

package unnamed;

/**
 * Marker interface that declares nothing beyond what XmlObject already requires.
 */
public interface TypeHolder extends XmlObject {
}

package unnamed;

/**
 * Marker only: declares no members beyond rn2.
 */
public interface ExtensionMarker extends rn2 {
}

package unnamed;

/**
 * Marker interface that declares nothing beyond what rn2 provides.
 */
public interface Capability extends rn2 {

}

package unnamed;

/**
 * Marker interface; it adds no members to those of rn2.
 */
public interface Descriptor extends rn2 {

}

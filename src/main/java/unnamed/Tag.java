package unnamed;

/**
 * Marker interface that declares nothing beyond what rn2 provides.
 */
public interface Tag extends rn2
{
}

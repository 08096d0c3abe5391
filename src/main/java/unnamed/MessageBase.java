package unnamed;

/**
 * Marker interface; it declares no members beyond those of rn2.
 */
public interface MessageBase extends rn2
{
}

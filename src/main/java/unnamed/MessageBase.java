package unnamed;

/**
 * Marker interface; it declares no members beyond those of TypedXmlObject.
 */
public interface MessageBase extends TypedXmlObject
{
}

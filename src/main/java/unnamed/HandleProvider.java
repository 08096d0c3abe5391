package unnamed;

/**
 * XmlObject that exposes its schema type as a SchemaHandle.
 */
public interface HandleProvider extends XmlObject
{
    SchemaHandle getSchemaType();
}

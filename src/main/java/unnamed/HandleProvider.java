package unnamed;

import org.apache.xmlbeans.SchemaType;

/**
 * XmlObject that exposes its schema type as a SchemaType.
 */
public interface HandleProvider extends XmlObject
{
    SchemaType getSchemaType();
}

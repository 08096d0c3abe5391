/*
 * Each subclass must implement schemaType to hand out its SchemaType.
 */
package unnamed;

import org.apache.xmlbeans.SchemaType;

// The base of an XmlBeans holder that hands out its SchemaType, under another name.
public abstract class SchemaTypeSource {
    public abstract SchemaType schemaType();
}

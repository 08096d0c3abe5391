/*
 * XML boolean interface; its type constant reuses the schema type that XmlBoolean itself declares.
 */
package unnamed;

import org.apache.xmlbeans.SchemaType;

// org.apache.xmlbeans.XmlBoolean (its built-in schema type) under another name.
public interface BooleanType extends XmlObject, org.apache.xmlbeans.XmlBoolean {
    SchemaType type = (SchemaType) org.apache.xmlbeans.XmlBoolean.type;
}

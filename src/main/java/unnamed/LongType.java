/*
 * Joins XmlObject and XmlLong; the implicit static type field is XmlLong.type itself, cast.
 */
package unnamed;

import org.apache.xmlbeans.SchemaType;

// org.apache.xmlbeans.XmlLong (its built-in schema type) under another name.
public interface LongType extends XmlObject, org.apache.xmlbeans.XmlLong {
    SchemaType type = (SchemaType) org.apache.xmlbeans.XmlLong.type;
}

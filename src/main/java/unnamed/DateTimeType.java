/*
 * Redeclaring type here makes DateTimeType.type the built-in XmlDateTime schema type; interface
 * fields are implicitly static.
 */
package unnamed;

import org.apache.xmlbeans.SchemaType;

// org.apache.xmlbeans.XmlDateTime (its built-in schema type) under another name.
public interface DateTimeType extends XmlObject, org.apache.xmlbeans.XmlDateTime {
    SchemaType type = (SchemaType) org.apache.xmlbeans.XmlDateTime.type;
}

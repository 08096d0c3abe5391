/*
 * Redeclaring type here makes DateType.type the built-in XmlDate schema type; interface fields are
 * implicitly static.
 */
package unnamed;

import org.apache.xmlbeans.SchemaType;

// org.apache.xmlbeans.XmlDate (its built-in schema type) under another name.
public interface DateType extends XmlObject, org.apache.xmlbeans.XmlDate {
    SchemaType type = (SchemaType) org.apache.xmlbeans.XmlDate.type;
}

/*
 * Redeclaring type here makes DoubleType.type the built-in XmlDouble schema type; interface fields
 * are implicitly static.
 */
package unnamed;

import org.apache.xmlbeans.SchemaType;

// org.apache.xmlbeans.XmlDouble (its built-in schema type) under another name.
public interface DoubleType extends XmlObject, org.apache.xmlbeans.XmlDouble {
    SchemaType type = (SchemaType) org.apache.xmlbeans.XmlDouble.type;
}

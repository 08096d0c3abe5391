/*
 * type re-exposes XmlInteger.type so code can reach it through this interface.
 */
package unnamed;

import org.apache.xmlbeans.SchemaType;

// org.apache.xmlbeans.XmlInteger (its built-in schema type) under another name.
public interface IntegerType extends XmlObject, org.apache.xmlbeans.XmlInteger {
    SchemaType type = (SchemaType) org.apache.xmlbeans.XmlInteger.type;
}

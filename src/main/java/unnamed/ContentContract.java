/*
 * type re-exposes the schema type of XmlAnySimpleType, cast to SchemaType, for this interface.
 */
package unnamed;

import org.apache.xmlbeans.SchemaType;

// org.apache.xmlbeans.XmlAnySimpleType under another name.
public interface ContentContract extends XmlObject, org.apache.xmlbeans.XmlAnySimpleType {
    SchemaType type = (SchemaType) org.apache.xmlbeans.XmlAnySimpleType.type;
}

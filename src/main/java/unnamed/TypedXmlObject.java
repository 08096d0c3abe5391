/*
 * The constant is fixed when the interface initializes and is shared by every implementer.
 */
package unnamed;

import org.apache.xmlbeans.SchemaType;

// org.apache.xmlbeans.XmlObject as the generated types extend it; DEFAULT_TYPE is XmlObject.type
// (xs:anyType).
public interface TypedXmlObject extends XmlObject {
    SchemaType DEFAULT_TYPE = (SchemaType) org.apache.xmlbeans.XmlObject.type;
}

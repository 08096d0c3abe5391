package unnamed;

import org.apache.xmlbeans.SchemaType;

// org.apache.xmlbeans.XmlObject under its R8 name; DEFAULT_TYPE is XmlObject.type (xs:anyType).
public interface rn2 extends XmlObject {
    SchemaType DEFAULT_TYPE = (SchemaType) org.apache.xmlbeans.XmlObject.type;
}

package unnamed;

// org.apache.xmlbeans.XmlObject as the generated types extend it; DEFAULT_TYPE is XmlObject.type
// (xs:anyType).
public interface TypedXmlObject extends XmlObject {
    ex1 DEFAULT_TYPE = (ex1) org.apache.xmlbeans.XmlObject.type;
}

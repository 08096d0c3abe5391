package unnamed;

// org.apache.xmlbeans.XmlObject under its R8 name; DEFAULT_TYPE is XmlObject.type (xs:anyType).
public interface rn2 extends XmlObject {
    ex1 DEFAULT_TYPE = (ex1) org.apache.xmlbeans.XmlObject.type;
}

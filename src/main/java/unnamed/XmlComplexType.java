package unnamed;

// org.apache.xmlbeans.XmlNormalizedString (the base of XmlToken) under another name.
public interface XmlComplexType extends XmlObject, org.apache.xmlbeans.XmlNormalizedString {
}

package unnamed;

// org.apache.xmlbeans.XmlUnsignedShort (the base of XmlUnsignedByte) under another name.
public interface UnsignedShortValue extends XmlObject, org.apache.xmlbeans.XmlUnsignedShort {
}

package unnamed;

// A generated OOXML schema type (an XmlObject) under another name, implemented by EnumValueImpl.
public interface EnumeratedValue extends XmlObject {
}

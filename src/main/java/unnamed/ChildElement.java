package unnamed;

// A generated OOXML schema type (an XmlObject) under another name, returned by ElementAccessors.
public interface ChildElement extends XmlObject {
}

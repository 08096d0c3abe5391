package unnamed;

// A generated OOXML schema type (an XmlObject) under another name, returned by TypeSystemAccess.
public interface RootElement extends XmlObject {
}

package unnamed;

// a generated OOXML schema type (an XmlObject) under another name, returned by TypeSystemAccess.
public interface RootElement extends XmlObject {
}

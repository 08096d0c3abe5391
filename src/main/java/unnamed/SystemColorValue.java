package unnamed;

// A generated OOXML schema type (an XmlObject) under another name, returned by SystemColorInfo.
public interface SystemColorValue extends XmlObject {
}

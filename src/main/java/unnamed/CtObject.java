package unnamed;

// A generated OOXML schema type (an XmlObject) under another name, returned by StyledElement.
public interface CtObject extends XmlObject {
}

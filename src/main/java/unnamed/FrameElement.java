package unnamed;

// A generated OOXML schema type (an XmlObject) under another name, returned by FrameTypeHolder.
public interface FrameElement extends XmlObject {
}

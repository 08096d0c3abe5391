package unnamed;

// A generated OOXML schema type (an XmlObject) under another name, returned by ShapeAccessor.
public interface ShapeNode extends XmlObject {
}

package unnamed;

// A generated OOXML schema type (an XmlObject): the shape type that ShapeTypeAccessor.getType returns.
public interface ShapeType extends XmlObject {
}

package unnamed;

// A generated OOXML schema type (an XmlObject) under its R8 name, returned by ShapeTypeAccessor.
public interface tr extends XmlObject {
}

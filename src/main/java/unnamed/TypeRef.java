package unnamed;

// A generated OOXML schema type (an XmlObject) under another name, returned by TypedCursor.
public interface TypeRef extends XmlObject {
}

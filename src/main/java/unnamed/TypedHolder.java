package unnamed;

// A generated OOXML schema type (an XmlObject) under another name, implemented by ScopedTypeLoader.
public interface TypedHolder extends XmlObject {
}

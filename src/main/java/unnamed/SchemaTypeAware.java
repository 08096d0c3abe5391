package unnamed;

// A generated OOXML schema type (an XmlObject) under another name, implemented by SchemaValueImpl.
public interface SchemaTypeAware extends XmlObject {
}

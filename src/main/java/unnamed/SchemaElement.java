package unnamed;

// A generated OOXML schema type (an XmlObject) under another name, one with a name, extended by
// DefinedName.
public interface SchemaElement extends XmlObject {
}

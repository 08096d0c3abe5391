package unnamed;

// A generated OOXML schema type (an XmlObject) under another name, returned by CTTable.
public interface TableAutoFilter extends XmlObject {
}

package unnamed;

// A generated OOXML schema type (an XmlObject) under another name, implemented by FlagAwareTable.
public interface TableType extends XmlObject {
}

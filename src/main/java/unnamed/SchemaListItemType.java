package unnamed;

// A generated OOXML schema type (an XmlObject) under another name, implemented by SchemaListItem.
public interface SchemaListItemType extends XmlObject {
}

package unnamed;

// A generated OOXML schema type (an XmlObject) under another name, implemented by FlagAwareRecord.
public interface RecordType extends XmlObject {
}

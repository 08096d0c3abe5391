package unnamed;

// A generated OOXML schema type (an XmlObject) under another name, returned by MetricsReader.
public interface CellFormat extends XmlObject {
}

package unnamed;

// A generated OOXML schema type (an XmlObject) under another name, a CTColor, returned by
// ThemeColorAccessors.
public interface ThemeColor extends XmlObject {
}

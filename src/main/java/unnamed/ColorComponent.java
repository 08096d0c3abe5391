package unnamed;

// A generated OOXML schema type (an XmlObject) under another name, returned by HslColor and
// ScRgbColor.
public interface ColorComponent extends XmlObject {
}

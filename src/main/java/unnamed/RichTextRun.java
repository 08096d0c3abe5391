package unnamed;

// A generated OOXML schema type (an XmlObject) under another name, returned by CTRichString.
public interface RichTextRun extends XmlObject {
}

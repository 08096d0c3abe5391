package unnamed;

// A generated OOXML schema type (an XmlObject) under another name, implemented by
// FlaggedHandleImpl.
public interface FlaggedValue extends XmlObject {
}

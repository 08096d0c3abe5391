package unnamed;

// A generated OOXML schema type (an XmlObject) under another name, implemented by FlagAwareWrapper.
public interface WrapperType extends XmlObject {
}

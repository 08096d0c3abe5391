package unnamed;

// a generated OOXML schema type (an XmlObject) under another name, implemented by FlagAwareWrapper.
public interface WrapperType extends XmlObject {
}

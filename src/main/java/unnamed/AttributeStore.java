package unnamed;

// XmlBeans impl.store.DomImpl.Dom as the element whose attributes a NamedNodeMap shows, under
// another name.
public interface AttributeStore extends XmlNodeWrapper {
}

package unnamed;

// org.apache.xmlbeans.XmlObject under another name.
public interface SchemaObject extends XmlObject {
}

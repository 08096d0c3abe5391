package unnamed;

// org.apache.xmlbeans.XmlDocumentProperties under another name.
public abstract class XmlDocumentProperties extends org.apache.xmlbeans.XmlDocumentProperties {
}

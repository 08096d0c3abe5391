package unnamed;

// org.apache.xmlbeans.XmlDocumentProperties (and its keys, such as ENCODING) under another name.
public abstract class DocumentProperties extends org.apache.xmlbeans.XmlDocumentProperties {
}

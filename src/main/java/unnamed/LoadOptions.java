package unnamed;

// org.apache.xmlbeans.XmlOptions under another name.
public class LoadOptions extends org.apache.xmlbeans.XmlOptions {
}

/*
 * Subclasses the XmlBeans XmlOptions with an empty constructor and a copy constructor, so options
 * can be made or copied as this package's type.
 */
package unnamed;

// org.apache.xmlbeans.XmlOptions under another name.
public class XmlOptions extends org.apache.xmlbeans.XmlOptions {
    public XmlOptions() {
    }

    public XmlOptions(org.apache.xmlbeans.XmlOptions other) {
        super(other);
    }
}

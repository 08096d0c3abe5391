/*
 * Implements XmlDocument with a load that throws UnsupportedOperationException for every store and
 * options, so no document is ever loaded through this class.
 */
package unnamed;

// XmlBeans' document implementation behind XmlDocument. Loading goes through
// impl.store.Locale, which is package-private in XmlBeans, so this class cannot do it.
public class XmlDocumentImpl implements XmlDocument {
    @Override
    public void load(XmlDocumentStore store, SaveOptions options) {
        throw new UnsupportedOperationException("XmlBeans impl.store.Locale is not accessible");
    }
}

/*
 * Unchecked, so it can pass through save methods that cannot declare SAXException. The catcher
 * takes out saxException, which is also the cause.
 */
package unnamed;

import org.xml.sax.SAXException;

// XmlBeans impl.store.Saver.SaxSaver.SaverSAXException (a SAXException carried out of the save
// loop) under another name.
public class SaxExceptionWrapper extends RuntimeException {
    public final SAXException saxException;

    public SaxExceptionWrapper(SAXException saxException) {
        super(saxException);
        this.saxException = saxException;
    }
}

/*
 * Every method defaults to throwing an UnsupportedOperationException named after the method. An
 * implementation answers only the call it overrides, and any other call fails at once instead of
 * returning an invented value.
 */
package unnamed;

import java.io.IOException;

import org.apache.xmlbeans.XmlException;

// One interface for several small callback interfaces; each implementation
// overrides only its own method. parse is XmlBeans impl.store.Locale's load step (a function of the
// store run under the store's lock).
public interface ResultSource {
    default Object parse(XmlDocumentStore store) throws XmlException, IOException {
        throw new UnsupportedOperationException("parse");
    }

    /** A Supplier's get (ListenerAdapter, ModalTask). */
    default Object get() {
        throw new UnsupportedOperationException("get");
    }

    /** A char source's read into a whole array (ForwardingAdapter): how many chars it gave. */
    default int readChars() {
        throw new UnsupportedOperationException("readChars");
    }
}

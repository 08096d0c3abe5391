/*
 * Describes a document store as an abstract base: public fields that store operations read and
 * write, abstract hooks for entering, locking, temporary cursors, the loader and the root object,
 * and static loading and typing steps. Every static method throws UnsupportedOperationException
 * whatever its arguments, so behaviour comes only from the abstract members a subclass supplies.
 * newCursor forwards to tempCursor, so both names yield the same cursor from the subclass.
 */
package unnamed;

import javax.xml.stream.XMLStreamReader;

import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.apache.xmlbeans.SchemaType;

// XmlBeans impl.store.Locale (the store of one document: its lock, modification count and
// cursors) under another name. Locale and its loaders are package-private in XmlBeans, so the static
// steps below cannot reach them and say so.
public abstract class XmlDocumentStore {
    /** Locale._versionAll, raised by every change. */
    public long modCount;
    /** Locale._noSync: no monitor is taken around store operations. */
    public boolean noSync;
    /** Locale._domNthCache1 and _domNthCache2, the two caches of child positions DomImpl keeps. */
    public Sorter orderFirst;
    public Sorter orderSecond;

    public abstract void enter();

    public abstract void exit();

    public abstract void lock();

    public abstract void unlock();

    /** Locale.tempCur. */
    public abstract StoreCursor tempCursor();

    /** The loader that makes new documents in this store. */
    public abstract Loader getLoader();

    /** The XmlObject of the document the store holds (Cur.getUser at its root). */
    public abstract Object getRoot();

    /** Locale.loadNode: feeds a DOM tree into the load context. */
    public abstract void walk(Node node, LoadContext context);

    /** Locale.getSaxLoader. */
    public static Loader loaderFor(SaveOptions options) {
        // Throws for every input, null options included, so no Loader is ever obtained here; the
        // instance method getLoader is the only shown way to reach one.
        throw new UnsupportedOperationException("XmlBeans impl.store.Locale is not accessible");
    }

    /** Locale.autoTypeDocument. */
    public static void assignType(XmlCursor cursor, SchemaType type, SaveOptions options) {
        throw new UnsupportedOperationException("XmlBeans impl.store.Locale is not accessible");
    }

    /** Locale.autoTypeDocument after loading (the schema type asked for, or the document's). */
    public static void applySchema(XmlCursor cursor, SchemaType type, SaveOptions options) {
        throw new UnsupportedOperationException("XmlBeans impl.store.Locale is not accessible");
    }

    /** Locale.associateSourceName and the other load options. */
    public static void applyOptions(XmlCursor cursor, SaveOptions options) {
        throw new UnsupportedOperationException("XmlBeans impl.store.Locale is not accessible");
    }

    /** Locale.getDocProps. */
    public static DocumentInfo findDocumentInfo(StoreCursor cursor, boolean create) {
        // The create flag and cursor are accepted but, like every argument of these static steps,
        // have no effect before the throw.
        throw new UnsupportedOperationException("XmlBeans impl.store.Locale is not accessible");
    }

    /** Locale.parseToXmlObject(XMLStreamReader, ...). */
    public static Object parseStream(XMLStreamReader reader, SaveOptions options, SchemaType type, XmlDocumentStore store) {
        // No object is ever returned: the reader, options, type and store are all ignored and the
        // call always throws.
        throw new UnsupportedOperationException("XmlBeans impl.store.Locale is not accessible");
    }

    // XmlBeans impl.store.Locale.SaxLoader under another name.
    public abstract static class Loader {
        public abstract XmlCursor load(XmlDocumentStore store, InputSource source, SaveOptions options);

        /** A temporary cursor on a new, empty fragment of the store. */
        public abstract XmlCursor createCursor();
    }

    // XmlBeans impl.store.Cur.CurLoadContext's base, LoadContext, under another name.
    public abstract static class LoadContext {
    }

    /** Locale.tempCur under the name the ObjectFunction copy uses. */
    public XmlCursor newCursor() {
        // Forwards to the abstract tempCursor, so the subclass decides which cursor comes back;
        // returning it as an XmlCursor compiles only because StoreCursor is an XmlCursor subtype.
        return tempCursor();
    }
}

/*
 * The base for document writers. It holds the cursor, the options and the namespace mapping state,
 * and offers run to execute a read inside a store. Subclasses override the write callbacks; the
 * base versions throw UnsupportedOperationException, and process always throws. Mappings are read
 * in a fixed order: call iterateMappings, then loop while hasMapping, reading mappingPrefix and
 * mappingUri before each nextMapping.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.xmlbeans.XmlOptions.XmlOptionsKeys;

// XmlBeans impl.store.Saver (the base of its document writers: walks a document and hands each
// element, text, comment... to its subclass) under another name. Saver is package-private in
// XmlBeans, so its walk (process) cannot be reached from here and says so.
public abstract class StaxReader {
    public final XmlCursor cursor;
    public final SaveOptions options;
    public final boolean namespacesFirst;
    /** Saver._uriMap: namespace URI to prefix. */
    public final Map uriToPrefix = new HashMap();
    /** Saver._namespaceStack: 8 entries per mapping (prefix at +6, URI at +7), null between frames. */
    public final ArrayList namespaceStack = new ArrayList();
    /**
     * The index of the current 8-entry mapping in namespaceStack; it is meaningful only after
     * iterateMappings.
     */
    public int currentMapping;

    public StaxReader(XmlCursor cursor, SaveOptions options) {
        this.cursor = cursor;
        this.options = options;
        // null options make namespacesFirst false, and the flag is true only when the option is
        // stored as Boolean.TRUE.
        this.namespacesFirst = options != null && Boolean.TRUE.equals(options.options.get(XmlOptionsKeys.SAVE_NAMESPACES_FIRST));
    }

    /** Saver's syncWrap: runs the operation inside the store (under its monitor unless noSync). */
    public static int run(XmlDocumentStore store, ReadOperation operation) {
        // For a noSync store, enter and exit run without taking the store's monitor.
        if (store.noSync) {
            store.enter();
            try {
                return operation.read();
            } finally {
                // exit sits in finally, so the store is left even when read throws.
                store.exit();
            }
        }
        // Otherwise the whole enter, read and exit sequence holds the store's lock, so another
        // thread synchronizing on the same store cannot interleave with it.
        synchronized (store) {
            store.enter();
            try {
                return operation.read();
            } finally {
                store.exit();
            }
        }
    }

    /** Saver.process: one step of the walk; false once the document is written. */
    public boolean process() {
        throw new UnsupportedOperationException("XmlBeans impl.store.Saver is not accessible");
    }

    /** Saver.process, under the name the fast writer uses. */
    public boolean advance() {
        return process();
    }

    public final void iterateMappings() {
        // Starts at the end of the stack and walks back one mapping (8 entries) at a time,
        // stopping at a null frame marker or at the bottom. Example: size 17 with null only at
        // index 0 gives 17, then 9, then 1. It stops at 1 because index 0 is null, leaving two
        // mappings, at 1 and at 9.
        currentMapping = namespaceStack.size();
        while (currentMapping > 0 && namespaceStack.get(currentMapping - 1) != null) {
            currentMapping -= 8;
        }
    }

    public final boolean hasMapping() {
        // True while currentMapping points at a mapping inside the stack; the loop ends once it
        // reaches the size.
        return currentMapping < namespaceStack.size();
    }

    public final void nextMapping() {
        // Steps past the current mapping's 8 entries.
        currentMapping += 8;
    }

    public final String mappingPrefix() {
        return (String) namespaceStack.get(currentMapping + 6);
    }

    public final String mappingUri() {
        return (String) namespaceStack.get(currentMapping + 7);
    }

    /**
     * The base rejects the call; a writer that supports doctypes overrides it.
     */
    public void writeDoctype(String rootName, String publicId, String systemId) {
        throw new UnsupportedOperationException("writeDoctype");
    }

    /**
     * Does nothing by default; writers that buffer output override it.
     */
    public void flush() {
    }

    /** Saver.emitElement: the element's attribute names and values; true to skip its content. */
    public boolean writeStartElement(SaveCursor cursor, ArrayList attributeNames, ArrayList attributeValues) {
        throw new UnsupportedOperationException("writeStartElement");
    }

    public void writeEndElement(SaveCursor cursor) {
        throw new UnsupportedOperationException("writeEndElement");
    }

    public void writeCharacters(SaveCursor cursor) {
        throw new UnsupportedOperationException("writeCharacters");
    }

    public void writeComment(SaveCursor cursor) {
        throw new UnsupportedOperationException("writeComment");
    }

    public void writeProcessingInstruction(SaveCursor cursor) {
        throw new UnsupportedOperationException("writeProcessingInstruction");
    }
}

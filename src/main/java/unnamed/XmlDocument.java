/*
 * Declares the one operation that loads a document into an XmlDocumentStore under given
 * SaveOptions.
 */
package unnamed;

// The XmlBeans document that ListenerAdapter.createDocument makes and loads into a store.
public interface XmlDocument {
    void load(XmlDocumentStore store, SaveOptions options);
}

/*
 * One method: given the store, it returns the new object as Object.
 */
package unnamed;

// The XmlBeans load step ListenerAdapter.createDocument implements: a new document
// object loaded in the given store.
public interface ParagraphFetcher {
    Object createDocument(XmlDocumentStore store);
}

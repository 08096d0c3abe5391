/*
 * A single-method task: given a store, parse returns the new object.
 */
package unnamed;

// The XmlBeans store step ForwardingAdapter.parse implements (Locale.newInstance's
// body: a new XmlObject of a type in the given store).
public interface StoreTask {
    Object parse(XmlDocumentStore store);
}

/*
 * Adds two calls to XmlNodeWrapper; implementations must supply both, since neither has a default.
 */
package unnamed;

// XmlBeans impl.store.Xobj's DOM child bookkeeping under another name (Xobj is package-private in
// XmlBeans): prepare is ensureOccupancy and getPosition is getDomZeroOneChildren.
public interface WritableNode extends XmlNodeWrapper {
    void prepare();

    int getPosition();
}

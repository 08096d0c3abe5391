/*
 * Static helpers over Kotlin Results and XmlBeans DOM nodes; checkResult and throwOnFailure act
 * alike, and withStore serialises work on a node.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

// Helpers; checkResult is kotlin.ResultKt.throwOnFailure (rethrows the
// exception of a failed Result).
public class DomOperations {
    /**
     * Returns normally for a success value and throws the failure's exception otherwise.
     */
    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** XmlBeans DomImpl.syncWrap: runs the function on the node while the node's store is held. */
    public static Object withStore(Object node, Function1 function) {
        // The node object itself is the monitor, held for the whole call, so other withStore calls
        // on the same node wait; the function's return value passes through unchanged, and a null
        // node throws NullPointerException.
        synchronized (node) {
            return function.invoke(node);
        }
    }

    /** XmlBeans DomImpl._attributes_setNamedItem (DomImpl is package-private in XmlBeans). */
    public static org.w3c.dom.Node setNamedItem(Object element, org.w3c.dom.Node attribute) {
        throw new UnsupportedOperationException("XmlBeans impl.store.DomImpl is not accessible");
    }

    /** XmlBeans DomImpl._attributes_setNamedItemNS (DomImpl is package-private in XmlBeans). */
    public static org.w3c.dom.Node setNamedItemNS(Object element, org.w3c.dom.Node attribute) {
        throw new UnsupportedOperationException("XmlBeans impl.store.DomImpl is not accessible");
    }

    /** kotlin.ResultKt.throwOnFailure (the start of a suspend lambda's invokeSuspend). */
    public static void throwOnFailure(Object result) {
        // Rethrowing first keeps the lambda body from running on a failed resume.
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** XmlBeans DomImpl.node_getNextSibling (DomImpl is package-private in XmlBeans). */
    public static org.w3c.dom.Node getNextSibling(XmlNodeWrapper node) {
        throw new UnsupportedOperationException("XmlBeans impl.store.DomImpl is not accessible");
    }

    /** XmlBeans DomImpl.node_getPreviousSibling. */
    public static org.w3c.dom.Node getPreviousSibling(XmlNodeWrapper node) {
        throw new UnsupportedOperationException("XmlBeans impl.store.DomImpl is not accessible");
    }

    /** XmlBeans DomImpl.node_getParentNode. */
    public static org.w3c.dom.Node getParent(XmlNodeWrapper node) {
        throw new UnsupportedOperationException("XmlBeans impl.store.DomImpl is not accessible");
    }

    /** XmlBeans DomImpl.node_getFirstChild. */
    public static org.w3c.dom.Node getFirstChild(XmlNodeWrapper node) {
        throw new UnsupportedOperationException("XmlBeans impl.store.DomImpl is not accessible");
    }

    /** XmlBeans DomImpl.node_getLastChild. */
    public static org.w3c.dom.Node getLastChild(XmlNodeWrapper node) {
        throw new UnsupportedOperationException("XmlBeans impl.store.DomImpl is not accessible");
    }

    /** XmlBeans DomImpl: the last sibling of the node (its parent's last child). */
    public static org.w3c.dom.Node getLastSibling(XmlNodeWrapper node) {
        throw new UnsupportedOperationException("XmlBeans impl.store.DomImpl is not accessible");
    }

    /** XmlBeans DomImpl.node_getOwnerDocument. */
    public static org.w3c.dom.Document getOwnerDocument(XmlNodeWrapper node) {
        throw new UnsupportedOperationException("XmlBeans impl.store.DomImpl is not accessible");
    }
}

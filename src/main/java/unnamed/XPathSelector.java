/*
 * Evaluates a stored XPath expression against a DOM node with Saxon and turns the results into
 * Java values. The constructor splits the namespace map in two: the entry under the empty key
 * becomes the default element namespace, and the rest become prefixed bindings. The evaluate
 * method declares both on a fresh static context, compiles the expression and binds the source
 * node as both the context item and a named variable. The createSelector method hands this
 * selector and a cursor to AtomicValueSelector.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.transform.TransformerException;
import javax.xml.transform.dom.DOMSource;

import net.sf.saxon.Configuration;
import net.sf.saxon.dom.DOMNodeWrapper;
import net.sf.saxon.om.Item;
import net.sf.saxon.om.NamespaceUri;
import net.sf.saxon.om.NodeInfo;
import net.sf.saxon.om.SequenceTool;
import net.sf.saxon.sxpath.IndependentContext;
import net.sf.saxon.sxpath.XPathDynamicContext;
import net.sf.saxon.sxpath.XPathEvaluator;
import net.sf.saxon.sxpath.XPathExpression;
import net.sf.saxon.sxpath.XPathVariable;
import net.sf.saxon.tree.wrapper.VirtualNode;
import net.sf.saxon.value.DateTimeValue;
import net.sf.saxon.value.GDateValue;

import org.w3c.dom.Node;

public final class XPathSelector implements SelectorProvider {
    public final String expression;
    public final String variableName;
    public final String defaultNamespace;
    /**
     * Prefix-to-URI bindings copied from the constructor map, declared again on each new context
     * in evaluate.
     */
    public final HashMap namespaces = new HashMap();

    public XPathSelector(Map namespaceMap, String expression, String variableName) {
        this.expression = expression;
        this.variableName = variableName;
        defaultNamespace = (String) namespaceMap.get("");
        namespaces.putAll(namespaceMap);
        // Removing the empty key stops it from being declared as a prefix, so it is used only as
        // the default element namespace.
        namespaces.remove("");
    }

    // Follows the wrapper chain down to the underlying DOM node.
    public static Node unwrapNode(VirtualNode node) {
        Object sourceNode;
        // The loop body is empty. Each step replaces the node with its underlying node until the
        // value is no longer a VirtualNode, so wrappers nested to any depth are removed, and the
        // innermost object must be a DOM Node for the cast to succeed.
        for (sourceNode = node; sourceNode instanceof VirtualNode; sourceNode = ((VirtualNode) sourceNode).getUnderlyingNode()) {
        }
        return (Node) sourceNode;
    }

    @Override
    public final SelectorInterface createSelector(StoreCursor cursor, SaveOptions opts) {
        return new AtomicValueSelector(this, cursor);
    }

    public final ArrayList evaluate(XmlNodeWrapper nodeWrapper) {
        try {
            // The wrapper is cast directly to a DOM Node, so the object passed in must also
            // implement Node.
            Node contextNode = (Node) nodeWrapper;
            // A new Configuration and static context are built on every call, so no compiled
            // expression is reused between evaluations.
            Configuration config = new Configuration();
            IndependentContext context = new IndependentContext(config);
            String namespace2 = this.defaultNamespace;
            if (namespace2 != null) {
                context.setDefaultElementNamespace(NamespaceUri.of(namespace2));
            }
            Iterator iterator2 = this.namespaces.entrySet().iterator();
            Iterator iterator = iterator2;
            while (iterator.hasNext()) {
                Map.Entry next = (Map.Entry) iterator.next();
                String prefix = (String) next.getKey();
                context.declareNamespace(prefix, NamespaceUri.of((String) next.getValue()));
            }
            NodeInfo source = config.unravel(new DOMSource(contextNode));
            XPathEvaluator xPathEvaluator = new XPathEvaluator(config);
            xPathEvaluator.setStaticContext(context);
            // Declared with no namespace under variableName, so the expression can reach the
            // source node through that variable as well as through the context item.
            XPathVariable declareVariable = context.declareVariable(NamespaceUri.of(""), this.variableName);
            XPathExpression compile = xPathEvaluator.createExpression(this.expression);
            // Null means no context item is supplied at creation, so it is set explicitly on the
            // next line.
            XPathDynamicContext createDynamicContext = compile.createDynamicContext(null);
            createDynamicContext.setContextItem(source);
            createDynamicContext.setVariable(declareVariable, source);
            List resultList = compile.evaluate(createDynamicContext);
            ArrayList arrayList = new ArrayList(resultList.size());
            Iterator it = resultList.iterator();
            while (it.hasNext()) {
                Item item = (Item) it.next();
                // DOM-backed nodes are unwrapped to their original Node, other nodes are reduced
                // to their string value, date-like and dateTime values are kept as Saxon items,
                // and any other item goes through SequenceTool.convertToJava.
                if (item instanceof DOMNodeWrapper) {
                    arrayList.add(unwrapNode((DOMNodeWrapper) item));
                } else if (item instanceof NodeInfo) {
                    arrayList.add(item.getStringValue());
                } else if (item instanceof GDateValue) {
                    arrayList.add(item);
                } else if (item instanceof DateTimeValue) {
                    arrayList.add(item);
                } else {
                    arrayList.add(SequenceTool.convertToJava((Item) item));
                }
            }
            return arrayList;
        } catch (TransformerException e) {
            throw new RuntimeException(e);
        }
    }
}

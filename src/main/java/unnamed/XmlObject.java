/*
 * Extends the XmlBeans XmlObject with overloads that take this package's XmlObject, XmlOptions and
 * QNameSetSpecification; each one casts or converts its argument and calls the inherited member,
 * so results are exactly those of XmlBeans.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import org.apache.xmlbeans.QNameSetSpecification;

// org.apache.xmlbeans.XmlObject under another name. The default methods are the overloads that
// copies of generated types declare with this project's XmlObject/XmlOptions/QNameSetSpecification names; they
// pass straight to the real members.
public interface XmlObject extends org.apache.xmlbeans.XmlObject {
    default boolean valueEquals(XmlObject other) {
        // The cast selects the inherited overload; without it the call would resolve back to this
        // more specific method and recurse until the stack overflows.
        return valueEquals((org.apache.xmlbeans.XmlObject) other);
    }

    default String xmlText(XmlOptions options) {
        // Same reason as the cast above: it routes to the XmlBeans xmlText instead of this method.
        return xmlText((org.apache.xmlbeans.XmlOptions) options);
    }

    default org.apache.xmlbeans.XmlObject[] selectChildren(QNameSetSpecification names) {
        // QNameSet.forSpecification turns the specification into a QNameSet so the XmlBeans
        // selectChildren(QNameSet) is the overload called.
        return selectChildren(org.apache.xmlbeans.QNameSet.forSpecification(names));
    }

    default void save(OutputStream out, XmlOptions options) throws IOException {
        save(out, (org.apache.xmlbeans.XmlOptions) options);
    }
}

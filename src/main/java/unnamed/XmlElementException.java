/*
 * Problem report that can name the XML element where it arose: getMessage appends the element's
 * local name and, when it has one, its namespace to the base message.
 */
package unnamed;

import java.util.List;

import javax.xml.namespace.QName;

public final class XmlElementException extends XmlProblem
{
    public QName elementName;
    public List elementPath;

    @Override
    public final String getMessage()
    {
        // With no element name the base message comes back unchanged; with local name item in
        // namespace urn:a, message bad value becomes bad value in element item@urn:a.
        String ln = message;
        if (elementName != null)
        {
            StringBuilder sb = new StringBuilder(ln.length() + 100);
            sb.append(ln).append(" in element ").append(elementName.getLocalPart());
            // A null or empty namespace adds nothing, so elements without a namespace show only
            // their local name.
            if (elementName.getNamespaceURI() != null && elementName.getNamespaceURI().length() != 0)
                sb.append('@').append(elementName.getNamespaceURI());
            return sb.toString();
        }
        return ln;
    }

    public XmlElementException(String error, String m, int lex, CloseableSink err) {
        super(error, m, lex, err); }

    public XmlElementException(String error, Object[] p, int lex, CloseableSink err) {
        super(error, p, lex, err); }
}

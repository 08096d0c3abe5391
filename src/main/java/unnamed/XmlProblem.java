/*
 * Builds an XmlBeans XmlError either from a literal message or from a code with arguments, and
 * keeps the resulting message in a public field. The CloseableSink position is cast to an XmlBeans
 * XmlCursor, so a non-null sink that is not also one throws ClassCastException.
 */
package unnamed;

import org.apache.xmlbeans.XmlError;

// org.apache.xmlbeans.XmlError under another name; message is its message (private in XmlError).
// The position is given as a CloseableSink, the XmlCursor of the error.
public class XmlProblem extends XmlError {
    public final String message;

    public XmlProblem(String message, String code, int severity, CloseableSink cursor) {
        super(message, code, severity, (org.apache.xmlbeans.XmlCursor) cursor);
        // Read only after super has run, so the field holds whatever message XmlError settled on.
        this.message = super.getMessage();
    }

    public XmlProblem(String code, Object[] args, int severity, CloseableSink cursor) {
        super(code, args, severity, (org.apache.xmlbeans.XmlCursor) cursor);
        this.message = super.getMessage();
    }
}

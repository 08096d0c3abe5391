/*
 * Both constructors pass their arguments unchanged to XmlValueOutOfRangeException: a message
 * alone, or with format arguments.
 */
package unnamed;

import org.apache.xmlbeans.impl.values.XmlValueOutOfRangeException;

// org.apache.xmlbeans.impl.values.XmlValueOutOfRangeException under another name.
public class ProfileException extends XmlValueOutOfRangeException {
    public ProfileException(String message) {
        super(message);
    }

    public ProfileException(String message, Object[] args) {
        super(message, args);
    }
}

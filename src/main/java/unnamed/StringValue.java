/*
 * Passes its simple value straight to XmlValueRef's constructor and adds no state or behaviour of
 * its own.
 */
package unnamed;

import org.apache.xmlbeans.XmlAnySimpleType;
import org.apache.xmlbeans.impl.schema.XmlValueRef;

// org.apache.xmlbeans.impl.schema.XmlValueRef (a reference to a simple value) under another name.
public class StringValue extends XmlValueRef {
    public StringValue(XmlAnySimpleType value) {
        super(value);
    }
}

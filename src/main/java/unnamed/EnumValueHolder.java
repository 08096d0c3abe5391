/*
 * Base for enumeration values; type is the schema type and complex goes to the superclass
 * unchanged.
 */
package unnamed;

import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.SchemaType;

// org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx (the base of generated enumeration
// implementations) under another name.
public abstract class EnumValueHolder extends JavaStringEnumerationHolderEx {
    public EnumValueHolder(SchemaType type, boolean complex) {
        super(type, complex);
    }
}

/*
 * Subclasses pass their schema type and complex flag unchanged to JavaStringHolderEx; this class
 * adds no fields or methods.
 */
package unnamed;

import org.apache.xmlbeans.impl.values.JavaStringHolderEx;
import org.apache.xmlbeans.SchemaType;

// org.apache.xmlbeans.impl.values.JavaStringHolderEx (the base of generated string-type
// implementations) under another name.
public abstract class TypedHolderBase extends JavaStringHolderEx {
    public TypedHolderBase(SchemaType type, boolean complex) {
        super(type, complex);
    }
}

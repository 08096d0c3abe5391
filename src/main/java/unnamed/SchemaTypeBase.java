package unnamed;

import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

// org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx (the base of generated enumeration
// implementations) under another name.
public abstract class SchemaTypeBase extends JavaStringEnumerationHolderEx {
    public SchemaTypeBase(SchemaType type, boolean complex) {
        super(type, complex);
    }
}

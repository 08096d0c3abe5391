package unnamed;

import org.apache.xmlbeans.impl.values.JavaStringHolderEx;
import org.apache.xmlbeans.SchemaType;

// org.apache.xmlbeans.impl.values.JavaStringHolderEx (the base of generated string-type
// implementations) under its R8 name.
public abstract class yt0 extends JavaStringHolderEx {
    public yt0(SchemaType type, boolean complex) {
        super(type, complex);
    }
}

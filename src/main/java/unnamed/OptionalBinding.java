package unnamed;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;

/**
 * Adds no behaviour; both constructor arguments pass straight to JavaStringHolderEx.
 */
public final class OptionalBinding extends JavaStringHolderEx implements LanguageHandleProvider
{
    public OptionalBinding(final SchemaType type, final boolean flag) {
        super(type, flag);
    }
}

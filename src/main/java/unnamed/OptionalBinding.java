package unnamed;

import org.apache.xmlbeans.SchemaType;

/**
 * Adds no behaviour; both constructor arguments pass straight to yt0.
 */
public final class OptionalBinding extends yt0 implements LanguageHandleProvider
{
    public OptionalBinding(final SchemaType type, final boolean flag) {
        super(type, flag);
    }
}

/*
 * Concrete schema value wrapper that passes its SchemaType and flag unchanged to SchemaValueImpl.
 */
package unnamed;

import org.apache.xmlbeans.SchemaType;

public final class FlagAwareWrapper extends SchemaValueImpl implements WrapperType {
    public FlagAwareWrapper(SchemaType type, boolean b) {
        super(type, b);
    }
}

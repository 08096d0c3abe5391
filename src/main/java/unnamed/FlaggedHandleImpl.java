/*
 * FlagHandle usable as a FlaggedValue, passing sType and complete unchanged to the superclass.
 */
package unnamed;

import org.apache.xmlbeans.SchemaType;

public final class FlaggedHandleImpl extends FlagHandle implements FlaggedValue {
    public FlaggedHandleImpl(SchemaType sType, boolean complete) {
        super(sType, complete);
    }
}

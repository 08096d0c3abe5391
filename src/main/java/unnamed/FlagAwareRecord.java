/*
 * Concrete schema container that passes its SchemaType and flag unchanged to SchemaContainer.
 */
package unnamed;

import org.apache.xmlbeans.SchemaType;

public final class FlagAwareRecord extends SchemaContainer implements RecordType {
    public FlagAwareRecord(SchemaType type, boolean b) {
        super(type, b);
    }
}

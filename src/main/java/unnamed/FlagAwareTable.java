/*
 * Concrete schema table that passes its SchemaType and flag unchanged to SchemaTableImpl.
 */
package unnamed;

import org.apache.xmlbeans.SchemaType;

public final class FlagAwareTable extends SchemaTableImpl implements TableType {
    public FlagAwareTable(SchemaType type, boolean b) {
        super(type, b);
    }
}

/*
 * Concrete SchemaTypeBase that passes its schema type and nillable flag straight to the
 * superclass.
 */
package unnamed;

import org.apache.xmlbeans.SchemaType;

public class SchemaValueImpl extends SchemaTypeBase implements SchemaTypeAware {

    public SchemaValueImpl(SchemaType schemaType, boolean nillable) {
        super(schemaType, nillable);
    }
}

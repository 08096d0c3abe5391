/*
 * Concrete string-enum value that passes its schema type and flag straight to StringEnumHolder.
 */
package unnamed;

import org.apache.xmlbeans.SchemaType;

public final class EnumValueImpl extends StringEnumHolder implements EnumeratedValue {
    public EnumValueImpl(SchemaType schemaType, boolean flag) {
        super(schemaType, flag);
    }
}

/*
 * Mutable holder whose schemaType() returns whatever is currently stored in its public type field.
 */
package unnamed;

import org.apache.xmlbeans.SchemaType;

public final class SchemaTypeHolder extends SchemaTypeSource {
    public SchemaType type;

    @Override
    public final SchemaType schemaType() {
        return this.type;
    }
}

package unnamed;

public class SchemaValueImpl extends SchemaTypeBase implements SchemaTypeAware {

    public SchemaValueImpl(ex1 schemaType, boolean nillable) {
        super(schemaType, nillable);
    }
}

package unnamed;

public final class SchemaTypeHolder extends SchemaTypeSource {
    public ResolvedSchemaType type;

    @Override
    public final SchemaType schemaType() {
        return this.type;
    }
}

package unnamed;

// org.apache.xmlbeans.SchemaType (a resolved one) under another name.
public interface ResolvedSchemaType extends SchemaType {
}

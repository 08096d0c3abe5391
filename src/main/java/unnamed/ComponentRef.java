package unnamed;

// org.apache.xmlbeans.SchemaType (as the component a SchemaType.Ref points to) under another name.
public interface ComponentRef extends SchemaType {
}

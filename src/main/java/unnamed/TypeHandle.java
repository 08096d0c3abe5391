package unnamed;

// org.apache.xmlbeans.SchemaType under another name.
public interface TypeHandle extends SchemaType {
}

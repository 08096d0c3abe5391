package unnamed;

// org.apache.xmlbeans.SchemaType under another name.
public interface SchemaHandle extends SchemaType {
}

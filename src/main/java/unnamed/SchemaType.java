package unnamed;

// org.apache.xmlbeans.SchemaType under another name.
public interface SchemaType extends org.apache.xmlbeans.SchemaType {
}

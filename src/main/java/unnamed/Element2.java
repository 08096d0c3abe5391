package unnamed;

// org.apache.xmlbeans.SchemaType under another name.
public interface Element2 extends SchemaType {
}

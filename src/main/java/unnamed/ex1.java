package unnamed;

// org.apache.xmlbeans.SchemaType under its R8 name.
public interface ex1 extends SchemaType {
}

package unnamed;

// org.apache.xmlbeans.SchemaTypeLoader (what the type-loader cache hands out) under another name.
public interface TypeLoader {
}

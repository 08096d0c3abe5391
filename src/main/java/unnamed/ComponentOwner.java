package unnamed;

// org.apache.xmlbeans.SchemaTypeSystem (the owner of a schema component) under another name.
public interface ComponentOwner extends org.apache.xmlbeans.SchemaTypeSystem {
}

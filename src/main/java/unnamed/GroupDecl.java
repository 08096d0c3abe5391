package unnamed;

// org.apache.xmlbeans.SchemaModelGroup (a named model group of a schema) under another name.
public interface GroupDecl extends org.apache.xmlbeans.SchemaModelGroup {
}

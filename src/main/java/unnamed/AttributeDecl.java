package unnamed;

// org.apache.xmlbeans.SchemaGlobalAttribute (a global attribute declaration of a schema) under another name.
public interface AttributeDecl extends org.apache.xmlbeans.SchemaGlobalAttribute {
}

package unnamed;

// org.apache.xmlbeans.SchemaGlobalElement (a global element declaration of a schema) under another name.
public interface ElementDecl extends org.apache.xmlbeans.SchemaGlobalElement {
}

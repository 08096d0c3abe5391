package unnamed;

// org.apache.xmlbeans.SchemaIdentityConstraint (an identity constraint (key, keyref, unique) of a schema) under another name.
public interface ConstraintDecl extends org.apache.xmlbeans.SchemaIdentityConstraint {
}

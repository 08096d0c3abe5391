/*
 * documentType starts false and is a public field any code may set.
 */
package unnamed;

import org.apache.xmlbeans.SchemaType;

// The XmlBeans schema type implementation whose documentType flag (isDocumentType) ForwardingAdapter reads.
public abstract class TypeDetails implements SchemaType {
    public boolean documentType;
}

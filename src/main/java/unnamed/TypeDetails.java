package unnamed;

import org.apache.xmlbeans.SchemaType;

// Stand-in for the XmlBeans schema type implementation whose documentType flag (isDocumentType) ForwardingAdapter reads.
public abstract class TypeDetails implements SchemaType {
    public boolean documentType;
}

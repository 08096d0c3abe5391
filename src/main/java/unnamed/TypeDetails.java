package unnamed;

// Stand-in for the XmlBeans schema type implementation whose documentType flag (isDocumentType) ForwardingAdapter reads.
public abstract class TypeDetails implements ex1 {
    public boolean documentType;
}

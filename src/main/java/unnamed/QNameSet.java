package unnamed;

// org.apache.xmlbeans.QNameSet under another name (that class is final, so this is its
// QNameSetSpecification contract; QNameSet.forSpecification turns one into the real set).
public interface QNameSet extends org.apache.xmlbeans.QNameSetSpecification {
}

package unnamed;

// org.apache.xmlbeans.XmlString (the base of STRelationshipId) under its R8 name.
public interface ko2 extends XmlObject, org.apache.xmlbeans.XmlString {
}

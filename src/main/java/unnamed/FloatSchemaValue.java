package unnamed;

// org.apache.xmlbeans.XmlAnySimpleType (the base of XmlFloat) under another name.
public interface FloatSchemaValue extends ContentContract {
}

package unnamed;

// A generated simple schema type (an XmlAnySimpleType) under another name.
public interface SchemaTypeHolder2 extends ContentContract {
}

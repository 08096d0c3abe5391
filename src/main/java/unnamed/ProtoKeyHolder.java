/*
 * XmlObject exposing a primary SchemaElement and an array of them from getAll.
 */
package unnamed;

public interface ProtoKeyHolder extends XmlObject {
    SchemaElement getPrimary();

    SchemaElement[] getAll();
}

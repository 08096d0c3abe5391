/*
 * Joins XmlObject and SchemaObject into one type without adding members.
 */
package unnamed;

public interface XmlSchemaMarker extends XmlObject, SchemaObject {
}

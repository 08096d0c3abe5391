/*
 * Marker interface that adds no members to TypedXmlObject and serves only as a distinct type.
 */
package unnamed;

public interface EmptySchemaType extends TypedXmlObject {}

/*
 * Marker interface extending TypedXmlObject with no members of its own.
 */
package unnamed;

public interface SchemaMarker2 extends TypedXmlObject {}

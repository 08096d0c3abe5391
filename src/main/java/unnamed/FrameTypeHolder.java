/*
 * XmlObject subtype exposing a SchemaTypeRef, built from TypeSystemHolder's type system and a
 * fixed handle, plus a getFrame accessor.
 */
package unnamed;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;

public interface FrameTypeHolder extends XmlObject {
    public static final SchemaTypeRef frameType = new SchemaTypeRef(TypeSystemHolder.typeSystem, "ctgraphicalobjectframebfeatype");

    FrameElement getFrame();
}

/*
 * XmlObject subinterface exposing one SchemaTypeRef built against the shared OOXML type system.
 */
package unnamed;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;

public interface TypeInfoHolder extends XmlObject
{
    public static final SchemaTypeRef typeInfo = new SchemaTypeRef(TypeSystemHolder.typeSystem, "");
}

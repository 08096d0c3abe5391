/*
 * XmlObject type whose SCHEMA_TYPE resolves a named entry in the POI OOXML type system.
 */
package unnamed;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;

public interface SlideMasterType extends XmlObject
{
    SchemaTypeRef SCHEMA_TYPE = new SchemaTypeRef( TypeSystemHolder.typeSystem, "sldmaster5156doctype" );
}

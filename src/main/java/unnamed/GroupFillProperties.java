/*
 * Declares an XmlObject type whose type factory comes from the shared OOXML type system under a
 * fixed handle.
 */
package unnamed;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;

public interface GroupFillProperties extends XmlObject
{
    public static final TypeFactory groupFillPropertiesType =
            new TypeFactory(TypeSystemHolder.typeSystem, "ctgroupfillpropertiesec66type");
    
}

/*
 * Declares an XmlObject type with a factory from the shared OOXML type system and three system
 * colour accessors.
 */
package unnamed;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;

public interface SystemColorInfo extends XmlObject
{
    public static final TypeFactory systemColorType =
            new TypeFactory(TypeSystemHolder.typeSystem, "ctsystemcolor4525type");
    
    byte[]getSystemColorBytes();
    SystemColorValue getSystemColor();
    boolean isSystemColorDefined();
}

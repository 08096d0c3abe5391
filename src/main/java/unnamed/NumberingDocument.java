/*
 * Declares an XmlObject type whose schema type constant is resolved by handle from the shared
 * OOXML type system.
 */
package unnamed;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.SchemaType;

public interface NumberingDocument extends XmlObject
{
    public static final SchemaType numberingType =
        (SchemaType)TypeSystemHolder.typeSystem.resolveHandle("ctnumberingfdf9type");
    
}

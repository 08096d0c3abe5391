/*
 * XmlObject type for an sRGB colour, carrying its SchemaTypeRef and exposing the colour as raw
 * bytes.
 */
package unnamed;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;

public interface SrgbColorType extends XmlObject {
   SchemaTypeRef SRGB_COLOR_TYPE = new SchemaTypeRef(TypeSystemHolder.typeSystem, "ctsrgbcolor5bdatype");

   byte[] getRgbBytes();
}

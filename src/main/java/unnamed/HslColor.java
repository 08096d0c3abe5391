/*
 * XML type giving a colour's hue, saturation and integer luminance, bound to a named schema type.
 */
package unnamed;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;

public interface HslColor extends XmlObject {
	public static final SchemaTypeRef HSL_COLOR_TYPE
			= new SchemaTypeRef(TypeSystemHolder.typeSystem, "cthslcolora63dtype");
	ColorComponent getHue();
	
	ColorComponent getSaturation();
	
	int getLuminance();
}

/*
 * XML type holding a schema type reference and the type it resolves to.
 */
package unnamed;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.SchemaType;

public interface TextParagraphType extends XmlObject {
	SchemaTypeRef typeHolder
			= new SchemaTypeRef(TypeSystemHolder.typeSystem, "ctpa1e2type");
	
	/**
	 * Must follow typeHolder, because interface fields initialize in declaration order.
	 */
	public static final SchemaType elementType
			= (SchemaType) TextParagraphType.typeHolder.type;
	
}

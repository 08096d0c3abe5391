package unnamed;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;

public interface NumberingDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized, from the ooxml type system.
     */
    public static final SchemaType numberingType =
        (SchemaType)TypeSystemHolder.typeSystem.resolveHandle("ctnumberingfdf9type");
    
}

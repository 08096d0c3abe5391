/*
 * Exposes the built-in QName schema type as a constant, resolved from the second type system
 * holder when the interface initializes.
 */
package unnamed;

import org.apache.xmlbeans.SchemaType;

public interface QNameTypes extends ContentContract
{
    SchemaType qNameType = initQNameType();

    static SchemaType initQNameType()
    {
        // Makes sure XmlBeansInfo is initialized first.
        String title = XmlBeansInfo.title;
        return (SchemaType)TypeSystemHolder2.typeSystem.resolveHandle("_BI_QName");
        
    }
    
}

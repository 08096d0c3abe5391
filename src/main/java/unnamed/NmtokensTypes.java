/*
 * Exposes the built-in NMTOKENS schema type as a constant, resolved from the second type system
 * holder when the interface initializes.
 */
package unnamed;

import org.apache.xmlbeans.SchemaType;

public interface NmtokensTypes extends ContentContract
{
    SchemaType nmtokensType = initNmtokensType();

    static SchemaType initNmtokensType()
    {
        // Makes sure XmlBeansInfo is initialized first.
        String title = XmlBeansInfo.title;
        return (SchemaType)TypeSystemHolder2.typeSystem.resolveHandle("_BI_NMTOKENS");
        
    }
    
}

/*
 * Exposes a SchemaType constant that is resolved once, during interface initialization, from a
 * fixed handle in TypeSystemHolder2's type system.
 */
package unnamed;

import org.apache.xmlbeans.SchemaType;

public interface GYearTypeHolder extends ContentContract {
    public static final SchemaType gYearType = createGYearType();

    static SchemaType createGYearType() {
        // reads XmlBeansInfo before resolving the type
        String title = XmlBeansInfo.title;
        return (SchemaType) TypeSystemHolder2.typeSystem.resolveHandle("_BI_gYear");
    }
}

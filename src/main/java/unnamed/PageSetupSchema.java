/*
 * Exposes an XmlBeans DocumentFactory for page setup properties, resolved from TypeSystemHolder's
 * type system by a fixed type name.
 */
package unnamed;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.impl.schema.DocumentFactory;

public interface PageSetupSchema extends TypedXmlObject
{
    public static final DocumentFactory<PageSetupSchema> pageSetupType = new DocumentFactory<>(TypeSystemHolder.typeSystem, "ctpagesetuppr24cftype");
}

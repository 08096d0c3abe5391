/*
 * Binds this typed XML bean interface to a document factory for one named schema type.
 */
package unnamed;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.impl.schema.DocumentFactory;

public interface CfRuleType extends TypedXmlObject {

    DocumentFactory<CfRuleType> type = new DocumentFactory<>(TypeSystemHolder.typeSystem, "ctcfrule3548type");
}

/*
 * Holds the XMLBeans schema type for one document type, looked up in POI's OOXML type system.
 */
package unnamed;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.SchemaType;

public interface XmlTypeHolder extends XmlObject {
    SchemaDocumentFactory FACTORY = new SchemaDocumentFactory(TypeSystemHolder.typeSystem, "ctdocument64adtype");
    SchemaType TYPE = (SchemaType) XmlTypeHolder.FACTORY.schemaType;
}

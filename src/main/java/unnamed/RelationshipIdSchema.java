/*
 * An XmlString type whose SchemaType is looked up once, at interface initialisation, by handle
 * name in TypeSystemHolder's type system.
 */
package unnamed;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlString;

public interface RelationshipIdSchema extends XmlObject, XmlString {

    public static final SchemaType relationshipIdType = (SchemaType)TypeSystemHolder.typeSystem.resolveHandle("strelationshipid1e94type");
}

package unnamed;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.SchemaType;

public interface RelationshipIdSchema extends XmlObject, org.apache.xmlbeans.XmlString {

    /**
     * The handle is resolved from the shared type system when the interface initializes.
     */
    public static final SchemaType relationshipIdType = (SchemaType)TypeSystemHolder.typeSystem.resolveHandle("strelationshipid1e94type");
}

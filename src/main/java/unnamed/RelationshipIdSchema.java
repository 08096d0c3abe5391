package unnamed;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;

public interface RelationshipIdSchema extends XmlObject, org.apache.xmlbeans.XmlString {

    /**
     * The handle is resolved from the shared type system when the interface initializes.
     */
    public static final ex1 relationshipIdType = (ex1)TypeSystemHolder.typeSystem.resolveHandle("strelationshipid1e94type");
}

/*
 * TypedXmlObject subtype whose TYPE constant resolves its schema type from TypeSystemHolder's type
 * system.
 */
package unnamed;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;

public interface ShadowEffectHolder
    extends TypedXmlObject {
  public static final SchemaTypeRef TYPE = new SchemaTypeRef(TypeSystemHolder.typeSystem, "ctoutershadoweffect7b5dtype");

}

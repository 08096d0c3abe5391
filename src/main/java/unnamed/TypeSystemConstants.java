/*
 * Exposes a shared type factory built from the schema holder's type system.
 */
package unnamed;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;

public interface TypeSystemConstants extends XmlObject {
   XmlTypeFactory FACTORY = new XmlTypeFactory(TypeSystemHolder.typeSystem, "");
}

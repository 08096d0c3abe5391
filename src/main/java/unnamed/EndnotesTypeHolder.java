/*
 * XmlObject subtype whose endnotesType constant is resolved once by a fixed handle in
 * TypeSystemHolder's type system.
 */
package unnamed;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.SchemaType;

public interface EndnotesTypeHolder extends XmlObject {
    public static final SchemaType endnotesType = ((SchemaType) TypeSystemHolder.typeSystem.resolveHandle("ctendnotescee2type"));
}

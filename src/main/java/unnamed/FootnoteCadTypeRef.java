/*
 * Schema interface whose shared footnoteCadType factory is built once from the OOXML
 * TypeSystemHolder type system.
 */
package unnamed;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;

public interface FootnoteCadTypeRef extends SchemaObject {
    TypeFactory footnoteCadType = new TypeFactory(TypeSystemHolder.typeSystem, "ctftnedncad9type");
}

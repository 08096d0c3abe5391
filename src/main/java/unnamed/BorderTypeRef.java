/*
 * Schema interface whose shared borderType factory is built once from the OOXML TypeSystemHolder
 * type system.
 */
package unnamed;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;

public interface BorderTypeRef extends SchemaObject {
    TypeFactory borderType = new TypeFactory(TypeSystemHolder.typeSystem, "ctborderf935type");
}

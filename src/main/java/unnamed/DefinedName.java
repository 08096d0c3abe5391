/*
 * Schema interface for defined-name elements that exposes the name, with TYPE resolved from
 * TypeSystemHolder's type system.
 */
package unnamed;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;

/**
 * Schema type CT_DefinedName.
 */
public interface DefinedName
        extends SchemaElement {
  public static final SchemaTypeRef TYPE = new SchemaTypeRef(TypeSystemHolder.typeSystem, "ctdefinedname9413type");

  public String getName();
}

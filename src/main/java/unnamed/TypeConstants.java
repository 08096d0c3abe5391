package unnamed;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;

public interface TypeConstants extends rn2 {
    SchemaTypeRef TYPE = new SchemaTypeRef(TypeSystemHolder.typeSystem, "");
}
